/*
 * Fills the given BStatusString in place from a BOrd: a null ord gives null status, any other ord
 * gives ok status with the ord's text. The same destination object is returned.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.naming.BOrd;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusString;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BOrdToStatusString converts a BOrd to a BStatusString.
 */
public final class BOrdToStatusString
  extends BConverter
  implements BIAgent
{
  public static final Type TYPE = Sys.loadType(BOrdToStatusString.class);
  public final Type getType() { return TYPE; }

  public final BObject convert(BObject base, BObject dest, Context cx)
  {
    BOrd ord = (BOrd)base;
    BStatusString strOrd = (BStatusString)dest;
    if (ord.isNull())
    {
      // The value is left as it was here, so the destination keeps whatever text it already held.
      strOrd.setStatus(BStatus.NULL);
      return strOrd;
    }
    strOrd.setStatus(BStatus.ok);
    strOrd.setValue(ord.toString());
    return strOrd;
  }
}
