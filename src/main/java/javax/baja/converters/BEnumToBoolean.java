/*
 * Turns any BEnum into a BBoolean by comparing its ordinal with the falseValue property. Only an
 * exact match gives false, and every other ordinal gives true. The destination argument is
 * ignored, and a BBoolean from make is returned.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BBoolean;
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
 * BEnumToBoolean
 */
public final class BEnumToBoolean extends BConverter implements BIAgent
{         
  /*-
  class BEnumToBoolean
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
    boolean b = false;
    // Example: with falseValue at its default of 0, ordinal 0 gives false while ordinals 1, 2 or
    // -1 all give true. Setting falseValue to 3 makes only ordinal 3 false and ordinal 0 true.
    if (e.getOrdinal() != getFalseValue()) b = true;
    // The result comes from BBoolean.make rather than from the d argument, so whatever d holds has
    // no effect.
    return BBoolean.make(b);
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

  public static final Type TYPE = Sys.loadType(BEnumToBoolean.class);
  
}
