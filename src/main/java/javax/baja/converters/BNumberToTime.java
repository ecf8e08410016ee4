/*
 * Builds a time of day from a number by wrapping its long value in a relative time and passing
 * that to BTime.make. NaN gives the default time, whatever the caller's output value is.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BDouble;
import javax.baja.sys.BFloat;
import javax.baja.sys.BNumber;
import javax.baja.sys.BObject;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BTime;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

public final class BNumberToTime
  extends BConverter 
  implements BIAgent
{
////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BNumberToTime.class);

////////////////////////////////////////////////////////////////
// Objects
////////////////////////////////////////////////////////////////

  public BObject convert(BObject in, BObject out, Context cx)
  {                        
    // Only the shared NaN constants are recognised, by identity.
    if ((in instanceof BFloat && in == BFloat.NaN) ||
    	(in instanceof BDouble && in == BDouble.NaN))
    {
      // Unlike most converters here, NaN ignores out and returns the fixed default time.
      return BTime.DEFAULT;
    }
    else
    {
      // getLong supplies the count, so any fractional part is dropped according to that method
      // before the relative time is made.
      return BTime.make(BRelTime.make(((BNumber)in).getLong()));
    }
  }

}
