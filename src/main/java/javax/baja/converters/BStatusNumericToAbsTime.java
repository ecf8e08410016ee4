package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusNumericToAbsTime is a converter.
 * It converts the numeric value into an absolute time.
 * It interprets the numeric value as the number of
 * milliseconds since the epoch (Jan 1, 1970 00:00:00.000 GMT).
 * It ignores the original time-zone.
 * As such it's generally incorrect to convert a BAbsTime to/from
 * numeric.  Instead BStatusNumericToRelTime is usually what
 * is needed.
 *
 */
public final class BStatusNumericToAbsTime
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }

  public BObject convert(BObject from, BObject to, Context cx)
  {
    BStatusNumeric n = (BStatusNumeric)from;
    // A null status yields BAbsTime.NULL, not the unchanged target as most of these converters do.
    if (n.getStatus().isNull())
      return BAbsTime.NULL;
    // The cast drops any fraction, so 1500.9 becomes 1500 milliseconds after the epoch; no time
    // zone is applied.
    return BAbsTime.make((long)n.getValue());
  }

////////////////////////////////////////////////////////////////
// Class
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BStatusNumericToAbsTime.class);
}
