/*
 * Writes a BEnum's text, formatted through the given Context, into a supplied BStatusString. It
 * marks the destination ok and returns that same object, so the result depends on the Context as
 * well as on the enum.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusString;
import javax.baja.sys.BEnum;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BEnumToStatusString
 */
public final class BEnumToStatusString extends BConverter implements BIAgent
{         
  /*-
  class BEnumToStatusString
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
    BStatusString n = (BStatusString)b;
    BEnum e = (BEnum)a;
    // The Context goes to toString, so the stored text can differ between callers for the same
    // enum value.
    n.setValue(e.toString(cx));
    // Status is set to ok on every call, replacing any earlier status.
    n.setStatus(BStatus.ok);
    return n;
  }

///////////////////////////////////////////////////////////////////////////
// Fields
///////////////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BEnumToStatusString.class);
  
}
