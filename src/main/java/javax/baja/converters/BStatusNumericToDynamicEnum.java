package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusNumericToDynamicEnum is a converter.
 * It sets the dynamic enum ordinal to the truncated value of the
 * numeric, keeping the target's range.  If the numeric's status
 * is null, the target is returned unchanged.  If there
 * is no range tag defined for the new ordinal, the BDynamicEnum
 * will be invalid.
 *
 */
public final class BStatusNumericToDynamicEnum
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }

  public BObject convert(BObject from, BObject to, Context cx)
  {
    // The casts assume a BStatusNumeric source and a BDynamicEnum target.
    BStatusNumeric n = (BStatusNumeric)from;
    // A null status keeps the target's current ordinal and range.
    if (n.getStatus().isNull())
      return to;
    // The cast truncates toward zero, so 2.9 gives 2 and -1.5 gives -1; the range is reused from
    // the target, and the ordinal is not checked against it.
    return BDynamicEnum.make((int)n.getValue(), ((BDynamicEnum)to).getRange());
  }

////////////////////////////////////////////////////////////////
// Class
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BStatusNumericToDynamicEnum.class);
}
