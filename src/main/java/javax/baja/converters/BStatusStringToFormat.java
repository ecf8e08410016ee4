/*
 * Converts a status string into a format object built from its text. When the input's status is
 * null, the caller's existing output value is returned unchanged instead. The type is registered
 * once at class load through Sys.loadType.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusString;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;
import javax.baja.util.BFormat;

/**
 * BStatusStringToFormat
 *
 *
 */
public final class BStatusStringToFormat
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

public Type getType() { return TYPE; }

public static final Type TYPE = Sys.loadType(BStatusStringToFormat.class);

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

public BObject convert(BObject inVal, BObject outVal, Context cx)
{
  BStatusString inStr = (BStatusString)inVal;

  // A null status means the text is not used: outVal goes back as is, so no format is made from
  // it.
  if (inStr.getStatus().isNull())
    return outVal; 

  return BFormat.make(inStr.getValue());
}

}
