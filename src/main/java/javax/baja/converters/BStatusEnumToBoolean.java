package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusEnum;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BFacets;
import javax.baja.sys.BInteger;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * This converter converts an enum from a status enum to a boolean.
 * If the source's ordinal does not match the falseValue, it is true.
 *
 */
public final class BStatusEnumToBoolean
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// Property falseValue
////////////////////////////////////////////////////////////////
    
/**
 * If the value from the source does not match this value
 * the destination is set to true.
 *
 */
  public final int getFalseValue() { return getInt(falseValue); }
  
  /**
   * If the value from the source does not match this value
   * the destination is set to true.
   */
  public final void setFalseValue(int value) 
  {
    // Any int is accepted. Only an exact match with the source ordinal produces false.
    setInt(falseValue, value, null);
  }
  
  /**
  * Slot for the {@code falseValue} property.
  * If the value from the source does not match this value
  * the destination is set to true.
  */
  public static final Property falseValue = newProperty(0, BInteger.make(0), BFacets.NULL);

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  /**
   * @return The type of BStatusEnumToBoolean.
   */
  public Type getType() { return TYPE; }
  
  /**
  * The type of BStatusEnumToBoolean.
  */
  public static final Type TYPE = Sys.loadType(BStatusEnumToBoolean.class);
  
////////////////////////////////////////////////////////////////
// Convert
////////////////////////////////////////////////////////////////    

  /**
   * Convert from a StatusEnum to a Boolean.
   */
  public BObject convert(BObject source, BObject dest, Context cx)
  {
    // The source must be a BStatusEnum; any other source throws a ClassCastException.
    BStatusEnum in = (BStatusEnum )source;
  
    // A null status returns the destination unchanged, so the last boolean is kept.
    if (in.getStatus().isNull()) return dest;
  
    // The result starts as false and becomes true for every ordinal except falseValue.
    boolean result = false;
    // For example, with falseValue 0, ordinals 1, 2 and 7 all give true, and only 0 gives false.
    if (in.getEnum().getOrdinal() !=  getFalseValue())
    {
      result = true;
    }
  
    return BBoolean.make(result);
  }

}
