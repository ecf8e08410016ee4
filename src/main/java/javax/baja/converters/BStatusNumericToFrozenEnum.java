package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.InvalidEnumException;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusNumericToFrozenEnum is a converter.
 * It sets the frozen enum ordinal to the truncated value of the
 * numeric.  If the numeric's status is null, or if there
 * is no range tag defined for the new ordinal, the BFrozenEnum
 * will be set to its current value.
 *
 */
public final class BStatusNumericToFrozenEnum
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
    // A null status keeps the target's current value.
    if (n.getStatus().isNull()) return to;
    try
    {
      // The ordinal is truncated, so 3.7 selects 3; it must be defined in the frozen enum's own
      // range.
      return ((BFrozenEnum)to).getRange().get((int)n.getNumeric(), false);
    }
    catch(InvalidEnumException e)
    {
      // An ordinal with no tag in the range leaves the target's current value unchanged rather
      // than failing.
      return to;
    }
  }

////////////////////////////////////////////////////////////////
// Class
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BStatusNumericToFrozenEnum.class);
}
