/*
 * Converts a number into a dynamic enum, using the number's integer form as the ordinal and taking
 * the range from the caller's output value.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BNumber;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

public final class BNumberToDynamicEnum
  extends BConverter 
  implements BIAgent
{
////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BNumberToDynamicEnum.class);

////////////////////////////////////////////////////////////////
// Objects
////////////////////////////////////////////////////////////////

  public BObject convert(BObject in, BObject out, Context cx)
  {                        
    // This has no NaN check, so every input goes straight through getInt.
    int n = ((BNumber)in).getInt();
    // Casting out to BDynamicEnum throws ClassCastException if the caller passes any other type.
    return BDynamicEnum.make(n, ((BDynamicEnum)out).getRange());
  }

}
