package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusEnum;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusNumericToStatusEnum is a converter.
 * It sets the dynamic enum ordinal to the truncated value of the
 * numeric, and it propagates the numeric's status.  If there
 * is no range tag defined for the new ordinal, the BDynamicEnum
 * will be invalid.
 *
 */
public final class BStatusNumericToStatusEnum
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }

  public BObject convert(BObject from, BObject to, Context cx)
  {
    BStatusNumeric in = (BStatusNumeric)from;
    // The target is changed in place; its existing range decides which tags are valid.
    BStatusEnum out = (BStatusEnum)to;

    // The ordinal is truncated, so 4.6 gives 4, and it is not checked against the range.
    BDynamicEnum e = BDynamicEnum.make((int)in.getValue(), out.getValue().getRange());
    out.setValue(e);

    // The status is copied even when null; the value is still written first.
    out.setStatus(in.getStatus());
    return out;
  }

////////////////////////////////////////////////////////////////
// Class
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BStatusNumericToStatusEnum.class);
}
