package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusEnum;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * This converter converts a status enum to a numeric that keeps the status.
 */
public final class BStatusEnumToStatusNumeric
  extends BConverter
  implements BIAgent
{
  
////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  /**
   * The type of BStatusEnumToStatusNumeric.
   */
  public Type getType() { return TYPE; }
  /**
   * The type is registered once when the class loads and shared by every instance.
   */
  public static final Type TYPE = Sys.loadType(BStatusEnumToStatusNumeric.class);
  
////////////////////////////////////////////////////////////////
// Convert
////////////////////////////////////////////////////////////////    

  /**
   * Copy the ordinal and status from the StatusEnum to a StatusNumeric.
   */
  public BObject convert(BObject source, BObject dest, Context cx)
  {
    BStatusEnum in = (BStatusEnum )source;
    BStatusNumeric out = (BStatusNumeric)dest;
    // The ordinal becomes the numeric value, so ordinal 2 becomes 2.0. The tag is lost.
    out.setValue(in.getValue().getOrdinal());
    // The status is copied even when it is null, and the ordinal is still written in that case.
    out.setStatus(in.getStatus());
    return out;
  }

}
