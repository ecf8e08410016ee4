/*
 * Copies a number's double value into the caller's status numeric, changing it in place, and sets
 * the status to ok. NaN input changes only the status, which becomes null.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BDouble;
import javax.baja.sys.BFloat;
import javax.baja.sys.BNumber;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

public final class BNumberToStatusNumeric
  extends BConverter 
  implements BIAgent
{
  ////////////////////////////////////////////////////////////////
  // Type
  ////////////////////////////////////////////////////////////////
  
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BNumberToStatusNumeric.class);

  ////////////////////////////////////////////////////////////////
  // Objects
  ////////////////////////////////////////////////////////////////
  
  public BObject convert(BObject in, BObject out, Context cx)
  {
    // The same out object is changed in place and returned.
    BStatusNumeric sval = (BStatusNumeric)out;
    
    if ((in instanceof BFloat && in == BFloat.NaN) ||
        (in instanceof BDouble && in == BDouble.NaN))
    {
      // The stored value is left as it was, so readers must check the status to know it is stale.
      sval.setStatus(BStatus.NULL);
    }
    else
    {
      // Integer and long inputs become doubles here; longs above 2^53 can lose precision.
      double d = ((BNumber)in).getDouble();
      sval.setValue(d);
      // The value is written before the status is set to ok.
      sval.setStatus(BStatus.ok);
    }
    
    return sval;
  }

}
