/*
 * Turns a number into a relative time by truncating it to a long. NaN input returns the caller's
 * output value unchanged.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BDouble;
import javax.baja.sys.BFloat;
import javax.baja.sys.BNumber;
import javax.baja.sys.BObject;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

public final class BNumberToRelTime extends BConverter
  implements BIAgent
{
////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BNumberToRelTime.class);

////////////////////////////////////////////////////////////////
// Objects
////////////////////////////////////////////////////////////////

  public BObject convert(BObject in, BObject out, Context cx)
  {                        
    // Like the other converters here, this detects NaN only through identity with the shared NaN
    // constants.
    if ((in instanceof BFloat && in == BFloat.NaN) ||
    	(in instanceof BDouble && in == BDouble.NaN))
    {
      // There is no relative time for NaN, so out is passed through.
      return out;
    }
    else
    {
      // Going through getDouble and a long cast truncates toward zero, so 1500.7 becomes 1500 and
      // -1500.7 becomes -1500.
      return BRelTime.make((long)((BNumber)in).getDouble());
    }
  }

}
