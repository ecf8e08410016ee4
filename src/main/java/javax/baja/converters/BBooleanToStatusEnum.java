/*
 * Sets a status enum target's value from a boolean, picking the ordinal from the true or false
 * property and keeping the target's existing range. Unlike the other boolean converters here, this
 * class and its getType and convert methods are not final, so subclasses may override them.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusEnum;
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
 * BBooleanToStatusEnum converts BBoolean to BStatusEnum.
 */
public class BBooleanToStatusEnum 
  extends BConverter
  implements BIAgent
{

  public static final Property trueOrdinal = 
    newProperty(0, BBoolean.TRUE.getOrdinal(),BFacets.NULL);
  public final int getTrueOrdinal() { return getInt(trueOrdinal); }
  public final void setTrueOrdinal(int v) { setInt(trueOrdinal ,v,null); }

  public static final Property falseOrdinal = 
    newProperty(0, BBoolean.FALSE.getOrdinal(),BFacets.NULL);
  public final int getFalseOrdinal() { return getInt(falseOrdinal); }
  public final void setFalseOrdinal(int v) { setInt(falseOrdinal ,v,null); }

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BBooleanToStatusEnum.class);
  
  public BObject convert(BObject source, BObject target, Context cx) 
  {
    BStatusEnum to = (BStatusEnum)target;
    int ord;
    if (((BBoolean)source).getBoolean())
      ord = getTrueOrdinal();
    else
      ord = getFalseOrdinal();
    // The range is read from the current value before it is replaced, so the new enum with the
    // chosen ordinal shares the old range, and the ordinal is not checked against it.
    to.setValue(BDynamicEnum.make(ord, to.getValue().getRange()));
    // Status is set ok after the value, and the mutated target is returned.
    to.setStatus(BStatus.ok);
    return to;
  }

}
