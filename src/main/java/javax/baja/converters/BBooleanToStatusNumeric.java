/*
 * Writes one of two configurable integers into a status numeric target, depending on the boolean
 * source, and marks it ok. The target is mutated in place and returned.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BFacets;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BBooleanToStatusNumeric converts BBoolean to
 * BStatusNumeric.
 */
public final class BBooleanToStatusNumeric 
  extends BConverter
  implements BIAgent
{

  /**
   * Defaults to BBoolean.TRUE's ordinal, so with defaults true and false become the numeric forms
   * of their ordinals.
   */
  public static final Property trueValue = 
    newProperty(0, BBoolean.TRUE.getOrdinal(),BFacets.NULL);
  public final int getTrueValue() { return getInt(trueValue); }
  public final void setTrueValue(int v) { setInt(trueValue ,v,null); }

  public static final Property falseValue = 
    newProperty(0, BBoolean.FALSE.getOrdinal(),BFacets.NULL);
  public final int getFalseValue() { return getInt(falseValue); }
  public final void setFalseValue(int v) { setInt(falseValue ,v,null); }

  public final Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BBooleanToStatusNumeric.class);
  
  public final BObject convert(BObject source, BObject target, Context cx) 
  {
    int ord;
    if (((BBoolean)source).getBoolean())
      ord = getTrueValue();
    else
      ord = getFalseValue();
    BStatusNumeric to = (BStatusNumeric)target;
    // For example, setting trueValue to 100 makes a true source write 100, while a false source
    // writes falseValue.
    to.setValue(ord);
    to.setStatus(BStatus.ok);
    return to;
  }

}
