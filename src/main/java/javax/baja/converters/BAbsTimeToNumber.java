/*
 * Turns an absolute timestamp into a plain number of the target's kind, using the millisecond
 * count from getMillis. The target is only inspected for its data type symbol, and a fresh boxed
 * number is returned instead of the target being changed.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BAbsTime;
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
 * BAbsTimeToNumber converts BAbsTime to {BInteger, BLong,
 * BFloat, BDouble}.
 */
public final class BAbsTimeToNumber 
  extends BConverter
  implements BIAgent
{

  public final Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BAbsTimeToNumber.class);
  
  public final BObject convert(BObject source, BObject target, Context cx) 
  {
    BAbsTime from = (BAbsTime)source;
    // The target's data type symbol picks the result type, and any symbol other than f, d, i or l
    // throws IllegalStateException.
    switch(target.getType().getDataTypeSymbol())
      {
        case 'f': return BFloat.make(from.getMillis());
        case 'd': return BDouble.make(from.getMillis());
        case 'i': {
          long millis = from.getMillis();
          // Counts above the int range clamp to BInteger.MAX, e.g. 3,000,000,000 ms yields
          // BInteger.MAX instead of a wrapped negative int.
          if(millis > Integer.MAX_VALUE)
            return BInteger.MAX;
          else
            return BInteger.make((int)millis);
        }
        case 'l': return BLong.make(from.getMillis());
        default: throw new IllegalStateException();
      }
  }

}
