/*
 * Copies an absolute time's millisecond count into a status numeric target, marks it ok, and
 * returns that same mutated target.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BAbsTimeToStatusNumeric converts BAbsTime to status numerics.
 * This conversion is lossy.
 */
public final class BAbsTimeToStatusNumeric
  extends BConverter
  implements BIAgent
{ 

  public final Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BAbsTimeToStatusNumeric.class);
  
  public final BObject convert(BObject source, BObject target, Context cx) 
  {
    BAbsTime from = (BAbsTime)source;
    BStatusNumeric to = (BStatusNumeric)target;
    // The long millisecond count is passed straight to setValue without scaling.
    to.setValue(from.getMillis());
    // Status is set ok on every call, whatever time is supplied.
    to.setStatus(BStatus.ok);
    return to;
  }

}
