/*
 * Turns a string into an ord by parsing its text with BOrd.make. Empty text, or text equal to the
 * null ord's string form in any letter case, gives the shared BOrd.NULL instead of a parsed ord.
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
 * BString to BOrd converter.
 *
 */
public final class BStringToOrd
  extends BConverter
  implements BIAgent
{

//////////////////////////////////////////////////////////////////////////
// Type
//////////////////////////////////////////////////////////////////////////

  public final Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BStringToOrd.class);

//////////////////////////////////////////////////////////////////////////
// Convert
//////////////////////////////////////////////////////////////////////////

  /**
   * Convert 'in' to the 'out' BObject.
   */
  public final BObject convert(BObject in, BObject out, Context cx)
  {
    String s = ((BString)in).toString(cx);
    // The null ord's text is compared ignoring case, so both that text and an empty string return
    // the BOrd.NULL constant rather than a freshly made ord.
    if (s.length() == 0 || s.equalsIgnoreCase(BOrd.NULL.toString())) return BOrd.NULL;
    return BOrd.make(s);
  }

}
