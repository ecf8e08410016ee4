package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusEnum;
import javax.baja.status.BStatusString;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * This converter converts a StatusEnum to a StatusString.
 * The string is the StatusEnum formatted with the given context,
 * and the status is copied.
 *
 */
public final class BStatusEnumToStatusString
  extends BConverter 
  implements BIAgent
{                      
  
////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  /**
   * The type of BStatusEnumToStatusString.
   */
  public Type getType() { return TYPE; }
  /**
   * The type is registered once when the class loads and shared by every instance.
   */
  public static final Type TYPE = Sys.loadType(BStatusEnumToStatusString.class);
  
////////////////////////////////////////////////////////////////
// Convert
////////////////////////////////////////////////////////////////    

  /**
   * Converts one StatusEnum to a StatusString.
   */
  public BObject convert(BObject source, BObject dest, Context cx)
  {
    BStatusEnum in = (BStatusEnum )source;
    BStatusString out = (BStatusString)dest;
  
    // The whole status enum is formatted, using cx for any facets, not only its enum value.
    out.setValue(in.toString(cx));
    // The status is copied after the text is set, so dest carries the source's status even when it
    // is null.
    out.setStatus(in.getStatus());
    
    return dest;
  }

}
