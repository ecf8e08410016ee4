package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusEnum;
import javax.baja.sys.BFacets;
import javax.baja.sys.BInteger;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * This converter converts an enum from a status enum to a status boolean.
 * If the source's ordinal does not match the falseValue, it is true.
 */
public final class BStatusEnumToStatusBoolean
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// Property falseValue
////////////////////////////////////////////////////////////////
    
  /**
   * If the value from the source does not match this value
   * the destination is set to true.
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
  public static final Property falseValue = newProperty(0, BInteger.make(0),BFacets.NULL);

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
  public static final Type TYPE = Sys.loadType(BStatusEnumToStatusBoolean.class);
  
////////////////////////////////////////////////////////////////
// Convert
////////////////////////////////////////////////////////////////    

  /**
   * Convert enum's ordinal to a boolean.
   * The status is copied to dest.
   */
  public BObject convert(BObject source, BObject dest, Context cx)
  {
    // Both casts must succeed; the destination is updated in place.
    BStatusEnum in = (BStatusEnum )source;
    BStatusBoolean out = (BStatusBoolean )dest;
    
    // The value is computed even when the status is null, because the status is copied along with
    // it.
    boolean result = false;
    // For example, with falseValue 0, ordinal 0 gives false and any other ordinal gives true.
    if (in.getEnum().getOrdinal() !=  getFalseValue())
    {
      result = true;
    }
    
    out.setValue(result);
    // Copying the status lets consumers tell a real result from a value computed under a null or
    // faulted status.
    out.setStatus(in.getStatus());
    return dest;
  }

}
