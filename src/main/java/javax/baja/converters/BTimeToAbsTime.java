/*
 * Turns a time of day into an absolute time by pairing it with the date part of the current
 * moment. The 'out' argument is ignored and a new BAbsTime is returned.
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
 * BTimeToAbsTime converter
 *
 */
public final class BTimeToAbsTime
  extends BConverter
  implements BIAgent
{

//////////////////////////////////////////////////////////////////////////
// Type
//////////////////////////////////////////////////////////////////////////

  public final Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BTimeToAbsTime.class);

//////////////////////////////////////////////////////////////////////////
// Convert
//////////////////////////////////////////////////////////////////////////

  /**
   * Convert 'in' to the 'out' BObject.
   */
  public final BObject convert(BObject in, BObject out, Context cx)
  {
    BTime t = (BTime)in;
    // The date comes from BAbsTime.now() at the moment of conversion, so the same BTime gives
    // different results on different days.
    return BAbsTime.make(BAbsTime.now(), t);
  }

}
