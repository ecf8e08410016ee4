/*
 * Maps a boolean to a dynamic enum whose ordinal comes from one of two configurable properties.
 * The target is read only for its range, and a new enum value with that range is returned.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BFacets;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BBooleanToDynamicEnum converts BBoolean to BDynamicEnum.
 */
public final class BBooleanToDynamicEnum 
  extends BConverter
  implements BIAgent
{

  /**
   * Defaults to the ordinal of BBoolean.TRUE, so with default properties the enum ordinal equals
   * the boolean's own ordinal.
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
  public static final Type TYPE = Sys.loadType(BBooleanToDynamicEnum.class);
  
  public final BObject convert(BObject source, BObject target, Context cx) 
  {
    int ord;
    if (((BBoolean)source).getBoolean())
      ord = getTrueOrdinal();
    else
      ord = getFalseOrdinal();
    // The range is taken from the target so the result keeps the target's tags, and the ordinal is
    // not checked against that range here.
    return BDynamicEnum.make(ord, ((BDynamicEnum)target).getRange());
  }

}
