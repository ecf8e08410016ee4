/*
 * Parses a string as a double and writes the result into the BStatusNumeric passed as 'out'. The
 * same 'out' object is returned. Text that parses sets the value and ok status; text that fails to
 * parse sets fault status only.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStringToStatusNumerics converts BStrings to BStatusNumerics
 *
 */
public final class BStringToStatusNumeric
  extends BConverter
  implements BIAgent
{

//////////////////////////////////////////////////////////////////////////
// Type
//////////////////////////////////////////////////////////////////////////

  public final Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BStringToStatusNumeric.class);

//////////////////////////////////////////////////////////////////////////
// Convert
//////////////////////////////////////////////////////////////////////////

  /**
   * Convert 'in' to the 'out' BObject.
   */
  public final BObject convert(BObject in, BObject out, Context cx)
  {
    // The caller's 'out' object is changed in place and returned, so it must be a BStatusNumeric
    // or the cast throws.
    BStatusNumeric sn = (BStatusNumeric)out;
    String s = ((BString)in).toString(cx);
    try
    {
      // Double.parseDouble trims surrounding whitespace and also accepts forms such as "NaN" and
      // "Infinity", so these give ok status.
      double v = Double.parseDouble(s);
      sn.setValue(v);
      sn.setStatus(BStatus.ok);
    }
    catch(NumberFormatException e)
    {
      // On a parse failure the previous value stays in 'out'; only the status changes to fault.
      sn.setStatus(BStatus.fault);
    }
    return sn;
  }

}
