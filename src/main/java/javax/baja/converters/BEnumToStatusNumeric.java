/*
 * Stores a BEnum's ordinal as the numeric value of a supplied BStatusNumeric, sets status ok and
 * returns that same object. The enum's tag text and range are dropped, so only the ordinal
 * survives.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BEnum;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BEnumToStatusNumeric
 */
public final class BEnumToStatusNumeric extends BConverter implements BIAgent
{         
  /*-
  class BEnumToStatusNumeric
  {
  }
  -*/

//////////////////////////////////////////////////////////////////////////
// Type
//////////////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }

////////////////////////////////////////////////////////////////
// convert
////////////////////////////////////////////////////////////////

  public BObject convert(BObject a, BObject b, Context cx)
  {
    BEnum e = (BEnum)a;
    BStatusNumeric n = (BStatusNumeric)b;
    // Example: an enum at ordinal 3 stores the number 3, whatever its tag text is.
    n.setValue(e.getOrdinal());
    // Status is set to ok on every call, so any earlier status on the destination is replaced.
    n.setStatus(BStatus.ok);
    return n;
  }

///////////////////////////////////////////////////////////////////////////
// Fields
///////////////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BEnumToStatusNumeric.class);
  
}
