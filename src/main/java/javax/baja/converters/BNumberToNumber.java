/*
 * Converts between numeric types, picking the target from the data type symbol of the caller's
 * output value. NaN stays NaN for double and float targets and leaves integer targets unchanged;
 * other values pass through a double and are cast to the target type.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BDouble;
import javax.baja.sys.BFloat;
import javax.baja.sys.BInteger;
import javax.baja.sys.BLong;
import javax.baja.sys.BNumber;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

public final class BNumberToNumber
  extends BConverter 
  implements BIAgent
{
////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BNumberToNumber.class);

////////////////////////////////////////////////////////////////
// Objects
////////////////////////////////////////////////////////////////

  public BObject convert(BObject in, BObject out, Context cx)
  {
    // Only the shared NaN constants are matched, by identity.
    if ((in instanceof BFloat && in == BFloat.NaN) ||
    	(in instanceof BDouble && in == BDouble.NaN))
    {
      // The output's data type symbol picks the target type.
      switch (out.getType().getDataTypeSymbol())
      {
          case 'd':
            return BDouble.NaN;
          case 'f':
            return BFloat.NaN;
          case 'i':
          case 'l':
            // An int or long cannot hold NaN, so the caller's out is kept.
            return out;
          default:
          
              // We should never get here 
             throw new IllegalStateException();
      }
    }
    else
    {
      // Every input goes through double first, whatever its own type.
      double num = ((BNumber)in).getDouble();

      switch (out.getType().getDataTypeSymbol())
      {
          case 'd':
            return BDouble.make(num);
          case 'f':
            // Narrowing to float can lose precision for large or finely fractional values.
            return BFloat.make((float)num);
          case 'i':
            // Java's int cast truncates toward zero and saturates: 3.9 gives 3, -3.9 gives -3, and
            // 1e10 gives 2147483647.
            return BInteger.make((int)num);
          case 'l':
            return BLong.make((long)num);
          default:
         
            // We should never get here 
            throw new IllegalStateException();
      }
    }
  } 

}
