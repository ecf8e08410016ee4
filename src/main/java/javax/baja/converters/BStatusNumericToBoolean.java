package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BDouble;
import javax.baja.sys.BFacets;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusNumericToBoolean is a converter.
 * It converts the numeric Value to a boolean.  If the
 * numeric's status is null, the target is returned unchanged.
 * The property "falseValue" defines what the numerical value
 * must match to be false.  By default this is set to 0.
 *
 */
public final class BStatusNumericToBoolean
  extends BConverter
  implements BIAgent
{

/*-
 class BStatusNumericToBoolean
 {
   falseValue            { default="0"  facets=[null]}
 }
 -*/

////////////////////////////////////////////////////////////////
// Property "falseValue"
////////////////////////////////////////////////////////////////
  
  /**
   * Slot for the {@code falseValue} property.
   * @see #getFalseValue
   * @see #setFalseValue
   */
  public static final Property falseValue = newProperty(0, BDouble.make(BBoolean.FALSE.getOrdinal()), BFacets.NULL);     
  
  /**
   * Get the {@code falseValue} property.
   * @see #falseValue
   */
  public final double getFalseValue() { return getDouble(falseValue); }  
  /**
   * Set the {@code falseValue} property.
   * @see #falseValue
   */
  public final void setFalseValue(double v) { setDouble(falseValue,v,null); }       

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
    
  public Type getType() { return TYPE; }
  /**
   * The type is loaded after the property slot above is declared.
   */
  public static final Type TYPE = Sys.loadType(BStatusNumericToBoolean.class);

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

  public BObject convert(BObject from, BObject to, Context cx)
  {
    BStatusNumeric n = (BStatusNumeric)from;
    // A null status keeps the target's previous boolean value.
    if (n.getStatus().isNull())
      return to;

    boolean val = false;
    // This is an exact double comparison, so 0.0001 is true when falseValue is 0; only the single
    // matching value gives false, and NaN is never equal, so it gives true.
    if (n.getValue() != getFalseValue())
      val = true;

    // Every value other than falseValue is true, for example 5 and -1 both give true.
    return BBoolean.make(val);
  }
}
