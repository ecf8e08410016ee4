/*
 * Turns a status numeric into an integer, long, float or double, the kind chosen by the data type
 * symbol of the target's type. A null status yields NaN for float and double and the unchanged
 * target for integer and long. Any other target kind throws IllegalStateException.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BDouble;
import javax.baja.sys.BFloat;
import javax.baja.sys.BInteger;
import javax.baja.sys.BLong;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusNumericToNumber is a converter.
 * It converts the numeric Value to a new BNumber of the
 * specified type.
 *
 */
public final class BStatusNumericToNumber
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }

  /**
   * Convert the BStatusNumeric to BNumber.  The user-specified
   * 'to' type identifies the type of target BNumber.
   */
  public BObject convert(BObject from, BObject to, Context cx)
  {
    BStatusNumeric statusNumeric = (BStatusNumeric)from;
    double val = statusNumeric.getValue();

    // Integer and long have no NaN, so the target itself stands in for a null status.
    if(statusNumeric.getStatus().isNull())
    {
      switch(to.getType().getDataTypeSymbol())
      {
        case 'i':
        case 'l': return to;
        case 'f': return BFloat.NaN;
        case 'd': return BDouble.NaN;
        default:
          throw new IllegalStateException();
      }
    }

    switch(to.getType().getDataTypeSymbol())
    {
      // The int cast truncates toward zero and clamps out-of-range values: 3.7 gives 3, -2.9 gives
      // -2, NaN gives 0.
      case 'i': return BInteger.make((int)val);
      case 'l': return BLong.make((long)val);
      case 'f': return BFloat.make((float)val);
      case 'd': return BDouble.make(val);
      default:
        throw new IllegalStateException();
    }
  }

////////////////////////////////////////////////////////////////
// Class
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BStatusNumericToNumber.class);
}
