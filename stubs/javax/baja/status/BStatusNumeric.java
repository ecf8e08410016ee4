// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.status;

import javax.baja.sys.BDouble;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BStatusNumeric is a double with a status.
 */
public final class BStatusNumeric
  extends BStatusValue
{
  /** The value, 0 by default. */
  public static final Property value = newProperty(0, BDouble.DEFAULT, null);
  /** The type of BStatusNumeric. */
  public static final Type TYPE = Sys.loadType(BStatusNumeric.class);

  /** Get the value. */
  public double getValue() { return getDouble(value); }

  /** Set the value. */
  public void setValue(double v) { setDouble(value, v, null); }

  /** Get the value. */
  public double getNumeric() { return getValue(); }

  /** Get the type. */
  public Type getType() { return TYPE; }
}
