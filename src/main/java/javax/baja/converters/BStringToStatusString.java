/*
 * Copies a string's text into the BStatusString passed as 'out', marks it ok and returns that same
 * object. No input makes the status anything other than ok.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusString;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStringToStatusString converts BStrings to BStatusStrings
 *
 */
public final class BStringToStatusString
  extends BConverter
  implements BIAgent
{

//////////////////////////////////////////////////////////////////////////
// Type
//////////////////////////////////////////////////////////////////////////

  public final Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BStringToStatusString.class);

//////////////////////////////////////////////////////////////////////////
// Convert
//////////////////////////////////////////////////////////////////////////

  /**
   * Convert 'in' to the 'out' BObject.
   */
  public final BObject convert(BObject in, BObject out, Context cx)
  {
    // The caller's 'out' object is changed in place, so it must be a BStatusString or the cast
    // throws.
    BStatusString ss = (BStatusString)out;
    // The text is taken with the given context, so it follows whatever formatting that context
    // applies to the string.
    ss.setValue(((BString)in).toString(cx));
    // Status is set to ok on every call, which replaces any earlier fault or other status held by
    // 'out'.
    ss.setStatus(BStatus.ok);
    return ss;
  }

}
