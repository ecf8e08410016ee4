/*
 * Produces a new BString holding a BEnum's text as formatted for the given Context. The
 * destination argument is not used.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BEnum;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BEnumToString
 *
 */
public final class BEnumToString extends BConverter implements BIAgent
{
  /*-
  class BEnumToString
  {
  }
  -*/

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }

////////////////////////////////////////////////////////////////
// convert
////////////////////////////////////////////////////////////////

  public BObject convert(BObject s, BObject d, Context cx)
  {
    BEnum e = (BEnum)s;
    // A fresh BString is returned on each call instead of filling d, unlike the status-string
    // converter, which writes into its destination.
    return BString.make(e.toString(cx));
  }

////////////////////////////////////////////////////////////////
// Fields
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BEnumToString.class);    
}
