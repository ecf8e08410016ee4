/*
 * Writes a number into the caller's status enum, changing it in place, as a dynamic enum ordinal
 * that reuses the range of the enum it already holds. NaN sets the status to null and leaves the
 * enum as it was.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusEnum;
import javax.baja.sys.BDouble;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BFloat;
import javax.baja.sys.BNumber;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

public final class BNumberToStatusEnum
  extends BConverter 
  implements BIAgent
{
////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BNumberToStatusEnum.class);

////////////////////////////////////////////////////////////////
// Objects
////////////////////////////////////////////////////////////////

  public BObject convert(BObject in, BObject out, Context cx)
  {
    // The returned object is this same out, changed in place.
    BStatusEnum sval = (BStatusEnum)out;
    
    if ((in instanceof BFloat && in == BFloat.NaN) ||
    	(in instanceof BDouble && in == BDouble.NaN))
    {
      // The previous enum value is kept; only the status shows that the input had no value.
      sval.setStatus(BStatus.NULL);
    }
    else
    {
      // The integer form of the number becomes the ordinal.
      int n = ((BNumber)in).getInt();
      sval.setValue(
        BDynamicEnum.make(n, sval.getValue().getRange()));
      sval.setStatus(BStatus.ok);
    }
    
    return sval;
  }

}
