/*
 * Writes a boolean derived from a BEnum into a supplied BStatusBoolean, marks it ok and returns
 * that same object. The ordinal is tested against the falseValue property, which defaults to 0. An
 * exact match stores false, and any other ordinal stores true.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.BEnum;
import javax.baja.sys.BFacets;
import javax.baja.sys.BInteger;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BEnumToStatusBoolean
 */
public final class BEnumToStatusBoolean extends BConverter implements BIAgent
{         
  /*-
  class BEnumToStatusBoolean
  {
    falseValue = integer(0)  
  }                
  -*/

//////////////////////////////////////////////////////////////////////////
// Type
//////////////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }

////////////////////////////////////////////////////////////////
// convert
////////////////////////////////////////////////////////////////

  public BObject convert(BObject s, BObject d, Context cx)
  {
    BEnum e = (BEnum)s;
    BStatusBoolean n = (BStatusBoolean)d;
    boolean b = false;
    // Example: with falseValue left at 0, ordinal 0 stores false and ordinal 2 stores true. With
    // falseValue set to 1, ordinal 0 stores true and ordinal 1 stores false.
    if (e.getOrdinal() != getFalseValue()) b = true;
    n.setValue(b);
    // Status is set to ok on every call, replacing any status the destination carried before, so a
    // converted value always reads as valid.
    n.setStatus(BStatus.ok);
    // The destination is filled in place and returned rather than a new BStatusBoolean being
    // built.
    return n;
  }

//////////////////////////////////////////////////////////////////////////
// Standard
//////////////////////////////////////////////////////////////////////////

  /**
   * Boolean false value.
   */
  public static final Property falseValue = newProperty(0, BInteger.make(0), BFacets.NULL);

  /**
   * Get false value.
   */
  public final int getFalseValue() { return getInt(falseValue); }

  /**
   * Set falseValue.  
   */
  public final void setFalseValue(int value) { setInt(falseValue, value, null); }

///////////////////////////////////////////////////////////////////////////
// Fields
///////////////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BEnumToStatusBoolean.class);
  
}
