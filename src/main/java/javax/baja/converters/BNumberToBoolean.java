/*
 * Converts a number to a boolean by testing it against a configurable false value, so that only an
 * exact match yields false. NaN input leaves the caller's output value unchanged.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BDouble;
import javax.baja.sys.BFacets;
import javax.baja.sys.BFloat;
import javax.baja.sys.BNumber;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * Has a single property, falseValue, which convert reads on every call, so a change to it applies
 * to the next conversion.
 */
public final class BNumberToBoolean
  extends BConverter 
  implements BIAgent
{
////////////////////////////////////////////////////////////////
// Slots
////////////////////////////////////////////////////////////////

  public static final Property falseValue = newProperty(0, BDouble.make(BBoolean.FALSE.getOrdinal()), BFacets.NULL);                  
  
  //region Property "falseValue"
  
  /**
   * Get the {@code falseValue} property.
   * @see #falseValue
   */
  public final double getFalseValue() { return getDouble(falseValue); }
  
  /**
   * Set the {@code falseValue} property.
   * @see #falseValue
   */
  public final void setFalseValue(double v) { setDouble(falseValue, v, null); }
  
  //endregion Property "falseValue"

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }
  /**
   * Registers this class with the type system; getType returns this shared instance.
   */
  public static final Type TYPE = Sys.loadType(BNumberToBoolean.class);

////////////////////////////////////////////////////////////////
// Objects
////////////////////////////////////////////////////////////////

  @Override
  public BObject convert(BObject in, BObject out, Context cx)
  {
    // The NaN test compares by identity against the shared BFloat and BDouble NaN constants.
    if ((in instanceof BFloat && in == BFloat.NaN) ||
    	(in instanceof BDouble && in == BDouble.NaN))
    {
      // The caller's out value is passed back as is, so NaN never produces a new boolean.
      return out;
    }
    else
    {
      // Equality is exact: with falseValue 0, an input of 0.0 gives false, while 0.0001 and -2
      // both give true.
      return BBoolean.make(((BNumber)in).getDouble() != getFalseValue());
    }
  }

}
