/*
 * Writes a number's boolean reading into the caller's status boolean, which it changes in place
 * and returns. A value is true unless it equals the configurable falseValue exactly. NaN sets the
 * status to null and keeps the old value.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusBoolean;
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
 * The falseValue property works as in the plain boolean converter, but the result goes into a
 * status object here.
 */
public final class BNumberToStatusBoolean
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
   * Type registration; getType returns this instance.
   */
  public static final Type TYPE = Sys.loadType(BNumberToStatusBoolean.class);

////////////////////////////////////////////////////////////////
// Objects
////////////////////////////////////////////////////////////////

  public BObject convert(BObject in, BObject out, Context cx)
  {
    // Out is changed in place, so the caller receives the same object it passed in; any other type
    // fails this cast.
    BStatusBoolean sval = (BStatusBoolean)out;
    
    if ((in instanceof BFloat && in == BFloat.NaN) ||
    	(in instanceof BDouble && in == BDouble.NaN))
    {
      // Only the status changes here, so the last boolean value stays, marked null.
      sval.setStatus(BStatus.NULL);
    }
    else
    {
      // With falseValue 0, an input of 0 gives false and 0.5 gives true.
      boolean r = ((BNumber)in).getDouble() != getFalseValue();
      sval.setValue(r);
      // The status is set to ok after the value, so a status-null output recovers once a real
      // number arrives.
      sval.setStatus(BStatus.ok);
    }
    
    return sval;
  }

}
