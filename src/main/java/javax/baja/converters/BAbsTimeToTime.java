/*
 * Extracts the time of day from an absolute time as a new BTime and ignores the target.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BObject;
import javax.baja.sys.BTime;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BAbsTimeToTime converts BAbsTime to BTime. The 
 * date information is ignored.
 */
public final class BAbsTimeToTime
  extends BConverter
  implements BIAgent
{

  public final Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BAbsTimeToTime.class);
  
  public final BObject convert(BObject source, BObject target, Context cx) 
  {
    BAbsTime from = (BAbsTime)source;
    // A null absolute time maps to BTime.DEFAULT instead of being passed to BTime.make.
    if (from.isNull()) return BTime.DEFAULT;
    else return BTime.make(from);
  }

}
