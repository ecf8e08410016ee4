/*
 * Converts a BBoolean into a BStatusString by writing the boolean's text into the destination it
 * is given and marking it ok. The destination passed in is changed in place and returned; no new
 * object is built.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusString;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BBooleanToStatusString
 *
 */
public final class BBooleanToStatusString extends BConverter implements BIAgent
{         
  /*-
  class BBooleanToStatusString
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

  public BObject convert(BObject source, BObject dest, Context cx)
  {
    BBoolean s = (BBoolean)source;
    BStatusString d = (BStatusString)dest;
    // The Context is passed to toString, so the stored text can depend on the caller's context
    // rather than being a fixed word.
    d.setValue( s.toString(cx) );
    // Status is set to ok on every call, replacing whatever status the destination held before.
    d.setStatus(BStatus.ok);
    return d;
  }

///////////////////////////////////////////////////////////////////////////
// Fields
///////////////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BBooleanToStatusString.class);
  
}
