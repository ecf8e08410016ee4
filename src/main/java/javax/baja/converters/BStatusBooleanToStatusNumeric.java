package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * This converter copies the value of a StatusBoolean to a StatusNumeric.
 */
public final class BStatusBooleanToStatusNumeric
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  /**
   *  The type of this converter.
   */
  public Type getType() { return TYPE; }

  /**
   * The type is registered once when the class loads and shared by every instance.
   */
  public static final Type TYPE = Sys.loadType(BStatusBooleanToStatusNumeric.class);

////////////////////////////////////////////////////////////////
// Convert
////////////////////////////////////////////////////////////////

  /**
   * Converts the boolean to a numeric.
   */
  public BObject convert(BObject source, BObject dest, Context cx)
  {    
    // The destination must already be a BStatusNumeric; it is updated in place, not replaced.
    BStatusNumeric out = (BStatusNumeric)dest;
    BStatusBoolean in = (BStatusBoolean)source;
    
    // The boolean's ordinal is stored as the number: true becomes 1.0 and false becomes 0.0. No
    // true or false value can be configured here.
    out.setValue(((BBoolean)in.getValueValue()).getOrdinal());
    // The status is copied with the value, so a null or faulted source stays marked that way on
    // the destination.
    out.setStatus(in.getStatus());
    
    return out;
  }

}
