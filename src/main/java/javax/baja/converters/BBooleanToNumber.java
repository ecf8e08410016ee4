/*
 * Turns a boolean into a number of the target's type, using configurable integer values for true
 * and false. The target is consulted only for its data type symbol, and a new boxed number is
 * returned.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BDouble;
import javax.baja.sys.BFacets;
import javax.baja.sys.BFloat;
import javax.baja.sys.BInteger;
import javax.baja.sys.BLong;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BBooleanToNumber converts BBoolean to {BInteger, BLong,
 * BFloat, BDouble}.
 */
public final class BBooleanToNumber 
  extends BConverter
  implements BIAgent
{
  
  /**
   * Stored as an int and defaulting to BBoolean.TRUE's ordinal, so fractional results cannot be
   * configured even for float or double targets.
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
  public static final Type TYPE = Sys.loadType(BBooleanToNumber.class);
  
  public final BObject convert(BObject source, BObject target, Context cx) 
  {
    int ord;
    if (((BBoolean)source).getBoolean())
      ord = getTrueValue();
    else
      ord = getFalseValue();
    // Symbols f, d, i and l select float, double, int or long results, e.g. trueValue 5 with a
    // double target gives 5.0, and other symbols throw IllegalStateException.
    switch(target.getType().getDataTypeSymbol())
      {
        case 'f': return BFloat.make(ord);
        case 'd': return BDouble.make(ord);
        case 'i': return BInteger.make(ord);
        case 'l': return BLong.make(ord);
        default: throw new IllegalStateException();
      }
  }

}
