/*
 * Maps a number onto a frozen enum by looking up its integer ordinal in the range of the caller's
 * output enum. Ordinals outside the range fall back to the output value.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.BNumber;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.InvalidEnumException;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

public final class BNumberToFrozenEnum
  extends BConverter 
  implements BIAgent
{
////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BNumberToFrozenEnum.class);

////////////////////////////////////////////////////////////////
// Objects
////////////////////////////////////////////////////////////////

  public BObject convert(BObject in, BObject out, Context cx)
  {                        
    // A non-number input fails this cast with ClassCastException before the lookup is tried.
    BNumber num = (BNumber) in;
    try
    {
      // The range comes from out, so out must be a BFrozenEnum; the integer form of the number is
      // the ordinal looked up.
      return ((BFrozenEnum)out).getRange().get(num.getInt(), false);
    }
    catch (InvalidEnumException e)
    {
      // When the range has no such ordinal, for example 7 in a three-value range, the existing out
      // is returned.
      return out;
    }
  }

}
