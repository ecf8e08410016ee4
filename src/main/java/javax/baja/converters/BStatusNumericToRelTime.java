package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BObject;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusNumericToRelTime is a converter.
 * It converts the numeric value into a relative time.
 * It interprets the numeric value as the number of
 * milliseconds.
 *
 */
public final class BStatusNumericToRelTime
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
    // A null status keeps the target's current duration.
    if (n.getStatus().isNull())
      return to;
    // The value is read as milliseconds with the fraction dropped, so 2500.7 gives 2.5 seconds.
    return BRelTime.make((long)n.getValue());
  }

////////////////////////////////////////////////////////////////
// Class
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BStatusNumericToRelTime.class);
}
