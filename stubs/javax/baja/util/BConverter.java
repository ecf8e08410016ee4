// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.util;

import javax.baja.sys.BObject;
import javax.baja.sys.BStruct;
import javax.baja.sys.Context;

/**
 * BConverter turns a linked source value into a value for the target slot.
 */
public abstract class BConverter
  extends BStruct
{
  /**
   * Convert the source, given the target slot's current value; the host stores what is returned.
   */
  public abstract BObject convert(BObject from, BObject to, Context cx);
}
