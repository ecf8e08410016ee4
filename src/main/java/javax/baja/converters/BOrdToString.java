/*
 * Turns a BOrd into a BString, passing the conversion context to the ord's text form; a null ord
 * becomes the default BString.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.naming.BOrd;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 BOrdToString is used to convert an ord to a string
 using the context.
 */
public final class BOrdToString
  extends BConverter
  implements BIAgent
{

  ////////////////////////////////////////////////////////////////
  // Type
  ////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BOrdToString.class);
  public final Type getType() { return TYPE; }
  
////////////////////////////////////////////////////////////////
// Implementation
////////////////////////////////////////////////////////////////

  public final BObject convert(BObject value, BObject dest, Context cx)
  {
    // An input that is not a BOrd fails here with a ClassCastException.
    BOrd ord = (BOrd)value;
    // The dest argument is never used; a null ord returns BString.DEFAULT instead of its text.
    if (ord.isNull()) return BString.DEFAULT;
    return BString.make(ord.toString(cx));
  }

}
