package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusEnum;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.InvalidEnumException;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * This converter converts a fixed enum to another fixed enum.  The
 * original range and new range must have the same ordinals defined.
 *
 */
public final class BStatusEnumToFrozenEnum
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  /**
   * The type of BStatusEnumToFrozenEnum
   */
  public Type getType() { return TYPE; }
  /**
   * The type is registered once when the class loads and shared by every instance.
   */
  public static final Type TYPE = Sys.loadType(BStatusEnumToFrozenEnum.class);
  
////////////////////////////////////////////////////////////////
// Convert
////////////////////////////////////////////////////////////////    

  /**
   * Converts one frozen enum to a new frozen enum.  If the
   * status is null or the ordinal is not in the new range,
   * do not convert the value.
   */
  public BObject convert(BObject source, BObject dest, Context cx)
  {
    BStatusEnum in = (BStatusEnum )source;
 
    // A null status keeps the previous frozen value.
    if (in.getStatus().isNull()) return dest;

    try
    {
      // The lookup is strict: an ordinal missing from the destination's range throws rather than
      // creating a value. The source and destination ranges are matched by ordinal only, not by
      // tag.
      return ((BFrozenEnum)dest).getRange().get(in.getEnum().getOrdinal(), false);
    }
    catch (InvalidEnumException e)
    {
     // invalid ordinal
    }
    // This is reached only when the ordinal is not in the destination's range; the old value is
    // kept.
    return dest;
      
  }

}
