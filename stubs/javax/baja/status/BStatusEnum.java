// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.status;

import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BEnum;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BStatusEnum is a dynamic enum with a status.
 */
public final class BStatusEnum
  extends BStatusValue
{
  /** The value, ordinal 0 in the empty range by default. */
  public static final Property value = newProperty(0, BDynamicEnum.DEFAULT, null);
  /** The type of BStatusEnum. */
  public static final Type TYPE = Sys.loadType(BStatusEnum.class);

  /** Get the value. */
  public BDynamicEnum getValue() { return (BDynamicEnum)get(value); }

  /** Set the value. */
  public void setValue(BDynamicEnum v) { set(value, v, null); }

  /** Get the value. */
  public BEnum getEnum() { return getValue(); }

  /** Get the type. */
  public Type getType() { return TYPE; }
}
