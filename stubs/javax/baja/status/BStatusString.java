// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.status;

import javax.baja.sys.BString;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BStatusString is a string with a status.
 */
public final class BStatusString
  extends BStatusValue
{
  /** The value, empty by default. */
  public static final Property value = newProperty(0, BString.DEFAULT, null);
  /** The type of BStatusString. */
  public static final Type TYPE = Sys.loadType(BStatusString.class);

  /** Get the value. */
  public String getValue() { return getString(value); }

  /** Set the value. */
  public void setValue(String v) { setString(value, v, null); }

  /** Get the type. */
  public Type getType() { return TYPE; }
}
