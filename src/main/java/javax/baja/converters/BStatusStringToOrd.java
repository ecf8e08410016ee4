/*
 * Turns a status string into an ord built from its text. It returns the null ord when the text is
 * empty or the status is null. Unlike the other converters here that check for null status, it
 * never looks at the caller's output value.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.naming.BOrd;
import javax.baja.status.BStatusString;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusStringToOrd
 *
 *
 */
public final class BStatusStringToOrd
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

public Type getType() { return TYPE; }

public static final Type TYPE = Sys.loadType(BStatusStringToOrd.class);

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

public BObject convert(BObject inVal, BObject outVal, Context cx)
{
  BStatusString inStr = (BStatusString)inVal;

  // Empty text maps to BOrd.NULL even when the status is not null, so BOrd.make is never given an
  // empty string.
  if ((inStr.getValue().length() == 0) || inStr.getStatus().isNull())
    return BOrd.NULL;

  return BOrd.make(inStr.getValue());
}

}
