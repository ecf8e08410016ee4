// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.status;

import javax.baja.sys.BBoolean;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BStatusBoolean is a boolean with a status.
 */
public final class BStatusBoolean
  extends BStatusValue
{
  /** The value, false by default. */
  public static final Property value = newProperty(0, BBoolean.FALSE, null);
  /** The type of BStatusBoolean. */
  public static final Type TYPE = Sys.loadType(BStatusBoolean.class);

  /** Get the value. */
  public boolean getValue() { return ((BBoolean)get(value)).getBoolean(); }

  /** Set the value. */
  public void setValue(boolean v) { set(value, BBoolean.make(v), null); }

  /** Get the value. */
  public boolean getBoolean() { return getValue(); }

  /** Get the type. */
  public Type getType() { return TYPE; }
}
