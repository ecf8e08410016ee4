/*
 * Writes a relative time's length in milliseconds into the given BStatusNumeric and marks it ok,
 * returning that same destination object instead of a new one.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BObject;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 Converts a BRelTime to a BStatusNumeric holding its milliseconds
 with status ok.
 */
public final class BRelTimeToStatusNumeric
  extends BConverter
  implements BIAgent
{

  ////////////////////////////////////////////////////////////////
  // Type
  ////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BRelTimeToStatusNumeric.class);
  public final Type getType() { return TYPE; }
  
////////////////////////////////////////////////////////////////
// Implementation
////////////////////////////////////////////////////////////////

  public final BObject convert(BObject base, BObject dest, Context cx)
  {
    BRelTime t = (BRelTime)base;
    BStatusNumeric n = (BStatusNumeric)dest;
    // getMillis yields a long that is widened to a double here, so spans beyond 2^53 milliseconds
    // lose precision.
    n.setValue(t.getMillis());
    // Status is set to ok for every input; the relative time is not checked for null or fault.
    n.setStatus(BStatus.ok);
    return n;
  }

}
