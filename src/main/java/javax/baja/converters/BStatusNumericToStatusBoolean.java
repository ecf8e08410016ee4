package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusNumericToStatusBoolean is a converter.
 * It sets the BStatusBoolean value to true if the numeric value
 * is non-zero.  It also propagates the status
 *
 */
public final class BStatusNumericToStatusBoolean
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
    // The target is changed in place and returned, not replaced.
    BStatusBoolean b = (BStatusBoolean)to;
    boolean val = false;
    // Any non-zero value is true, including NaN, because NaN != 0 holds.
    if (n.getValue() != 0)
      val = true;

    b.setValue(val);
    // The status is copied even when null, so the value is written without checking status first.
    b.setStatus(n.getStatus());
    return b;
  }

////////////////////////////////////////////////////////////////
// Class
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BStatusNumericToStatusBoolean.class);
}
