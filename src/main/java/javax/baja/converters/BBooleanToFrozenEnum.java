/*
 * Maps a boolean to a value from the target frozen enum's range, choosing the ordinal from the
 * true or false property. The range lookup throws InvalidEnumException for an ordinal it lacks,
 * and in that case the target is returned as it was.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BFacets;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.InvalidEnumException;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BBooleanToFrozenEnum converts BBoolean to BFrozenEnum.
 */
public final class BBooleanToFrozenEnum
  extends BConverter
  implements BIAgent
{

  /**
   * Must be an ordinal present in the target enum's range, otherwise conversion falls back to
   * returning the target.
   */
  public static final Property trueOrdinal =
    newProperty(0, BBoolean.TRUE.getOrdinal(),BFacets.NULL);
  public final int getTrueOrdinal() { return getInt(trueOrdinal); }
  public final void setTrueOrdinal(int v) { setInt(trueOrdinal ,v,null); }

  public static final Property falseOrdinal =
    newProperty(0, BBoolean.FALSE.getOrdinal(),BFacets.NULL);
  public final int getFalseOrdinal() { return getInt(falseOrdinal); }
  public final void setFalseOrdinal(int v) { setInt(falseOrdinal ,v,null); }

  public final Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BBooleanToFrozenEnum.class);

  public final BObject convert(BObject source, BObject target, Context cx)
  {
    BBoolean from = (BBoolean)source;
    try
    {
      // Both branches look up the value in the target's own range, and only the ordinal differs.
      if (from.getBoolean())
        return ((BFrozenEnum)target).getRange().get(getTrueOrdinal(), false);
      else
        return ((BFrozenEnum)target).getRange().get(getFalseOrdinal(), false);
    }
    catch (InvalidEnumException x)
    {
      // an ordinal outside the range leaves the target unchanged
      return target;
    }

  }

}
