// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.status;

import javax.baja.sys.BStruct;
import javax.baja.sys.BValue;
import javax.baja.sys.Context;
import javax.baja.sys.Property;

/**
 * BStatusValue is a value with a status: the properties "value" and "status".
 */
public abstract class BStatusValue
  extends BStruct
{
  /** The status, ok by default. */
  public static final Property status = newProperty(0, BStatus.ok, null);

  /** Get the status. */
  public BStatus getStatus() { return (BStatus)get(status); }

  /** Set the status. */
  public void setStatus(BStatus v) { set(status, v, null); }

  /** Set the status of the given bits. */
  public void setStatus(int bits) { setStatus(BStatus.make(bits)); }

  /**
   * Get the value property's value.
   */
  public BValue getValueValue()
  {
    return get(getProperty("value"));
  }

  /**
   * Get the value's text, a space, and the status's text, such as "3.14 {fault}".
   */
  public String toString(Context cx)
  {
    return getValueValue().toString(cx) + " " + getStatus().toString(cx);
  }
}
