package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BDouble;
import javax.baja.sys.BFloat;
import javax.baja.sys.BInteger;
import javax.baja.sys.BLong;
import javax.baja.sys.BObject;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 BRelTimeToNumber converts a BRelTime to numeric,
 it performs a straight conversion of relative time milliseconds to 
 the numeric value.
 */
public final class BRelTimeToNumber
  extends BConverter
  implements BIAgent
{
  public static final Type TYPE = Sys.loadType(BRelTimeToNumber.class);
  public final Type getType() { return TYPE; }

  public final BObject convert(BObject base, BObject dest, Context cx)
  {
    BRelTime relTimeBase = (BRelTime)base;
    // The output form depends on the destination type's data type symbol; any other symbol throws
    // IllegalStateException.
    switch(dest.getType().getDataTypeSymbol())
    {
      // Milliseconds are narrowed to float, so large values lose precision.
      case 'f':   return BFloat.make(relTimeBase.getMillis());
      case 'd':   return BDouble.make(relTimeBase.getMillis());
      case 'l':   return BLong.make(relTimeBase.getMillis());
      case 'i':
      {
        long longValue = relTimeBase.getMillis();        
        // Values outside the int range are clamped to its bounds.
        if (longValue > Integer.MAX_VALUE)  return BInteger.MAX;
        else if (longValue < Integer.MIN_VALUE) return BInteger.make(Integer.MIN_VALUE);
        else                                return BInteger.make((int)longValue); 
      }  
      default: throw new IllegalStateException();
    }
  }
}
