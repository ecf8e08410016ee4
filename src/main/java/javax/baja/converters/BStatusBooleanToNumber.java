package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BDouble;
import javax.baja.sys.BFacets;
import javax.baja.sys.BFloat;
import javax.baja.sys.BInteger;
import javax.baja.sys.BLong;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * This converter converts a Status Boolean facet to a Number.
 */
public final class BStatusBooleanToNumber
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// Property trueValue
////////////////////////////////////////////////////////////////
    
  /**
   * The value when the Status Boolean's value facet is true
   */
  public final int getTrueValue() { return getInt(trueValue); }
  
  /**
   * The value when the Status Boolean's value facet is true
   */
  public final void setTrueValue(int value)
  {
    setInt(trueValue, value, null);
  }
  
  /**
   * Slot for the {@code trueValue} property.
   * The value when the Status Boolean's value facet is true
   */
  public static final Property trueValue = newProperty(0, BBoolean.TRUE.getOrdinal(),BFacets.NULL);

////////////////////////////////////////////////////////////////
// Property falseValue
////////////////////////////////////////////////////////////////
    
  /**
   * The value when the Status Boolean's value facet is false
   */
  public final int getFalseValue() { return getInt(falseValue); }
  
  /**
   * The value when the Status Boolean's value facet is false
   */
  public final void setFalseValue(int value) 
  {
    setInt(falseValue, value, null);
  }
  
  /**
   * Slot for the {@code falseValue} property.
   * The value when the Status Boolean's value facet is false
   */
  public static final Property falseValue = newProperty(0, BBoolean.FALSE.getOrdinal(), BFacets.NULL);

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
  public static final Type TYPE = Sys.loadType(BStatusBooleanToNumber.class);

////////////////////////////////////////////////////////////////
// Convert
////////////////////////////////////////////////////////////////

  /**
   * Convert the Status Boolean's value to the trueValue or
   * falseValue number.  If the status is null, floating point
   * destinations get NaN and integral ones are returned unchanged.
   */
  public BObject convert(BObject source, BObject dest, Context cx)
  {    
    BStatusBoolean in = (BStatusBoolean)source;
    
    // The number is chosen before the status is checked, so the value is read even when the status
    // is null. With the defaults, true gives 1 and false gives 0.
    int value = ((BBoolean)in.getValueValue()).getBoolean() ?  getTrueValue() : getFalseValue();

    // With a null status, floating destinations report NaN to mark the value as unknown. Integral
    // types have no NaN, so they keep their current value.
    if (in.getStatus().isNull())
    {
      switch(dest.getType().getDataTypeSymbol())
      {
        // The switch keys on the destination's data type symbol: d, f, i and l stand for double,
        // float, int and long.
        case 'd':  return BDouble.NaN;
        case 'f':  return BFloat.NaN;
        case 'i':  return dest;
        case 'l':  return dest;
      }
    }
    else
    {
      switch(dest.getType().getDataTypeSymbol())
      {
        // The destination's type decides the boxed result, so one converter serves all four
        // numeric types. For example, a chosen value of 1 becomes BDouble 1.0 here.
        case 'd':  return BDouble.make(value);
        case 'f':  return BFloat.make(value);
        case 'i':  return BInteger.make(value);
        case 'l':  return BLong.make(value);
      }
    }
    // This is reached when the destination is not a double, float, int or long, in either status
    // branch.
    throw new IllegalStateException();
  }

}
