/*
 * Converts a time of day to its millisecond count, boxed as a double, float, integer or long. The
 * kind is chosen from the data type symbol of the 'out' argument's type. 'out' is used only for
 * that choice, and a new number is returned.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BDouble;
import javax.baja.sys.BFloat;
import javax.baja.sys.BInteger;
import javax.baja.sys.BLong;
import javax.baja.sys.BObject;
import javax.baja.sys.BTime;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BTimeToNumber converter
 *
 */
public final class BTimeToNumber
  extends BConverter
  implements BIAgent
{

//////////////////////////////////////////////////////////////////////////
// Type
//////////////////////////////////////////////////////////////////////////

  public final Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BTimeToNumber.class);
  
//////////////////////////////////////////////////////////////////////////
// Convert
//////////////////////////////////////////////////////////////////////////

  /**
   * Convert 'in' to the 'out' BObject.
   */
  public final BObject convert(BObject in, BObject out, Context cx)
  {
    BTime t = (BTime)in;
    // Only the type of 'out' is read; its value is never used or changed.
    switch(out.getType().getDataTypeSymbol())
    {
      case 'd': return BDouble.make(t.getTimeOfDayMillis());
      // A float is exact only up to 16,777,216, so larger millisecond counts can be rounded.
      case 'f': return BFloat.make(t.getTimeOfDayMillis());
      case 'i':
        long v = t.getTimeOfDayMillis();
        // Counts above 2,147,483,647 are clamped to BInteger.MAX so the int cast below cannot wrap
        // to a negative number.
        if (v > Integer.MAX_VALUE) return BInteger.MAX;
        return BInteger.make((int)v);

      case 'l': return BLong.make(t.getTimeOfDayMillis());
      // Any data type symbol besides d, f, i and l throws IllegalStateException.
      default: throw new IllegalStateException();
    }
  }

}
