/*
 * Renders a status value's wrapped value as a plain string using the given context, leaving the
 * status out of the result. A null status returns the existing output value instead of new text.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusValue;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusValueToString
 *
 *
 */
public final class BStatusValueToString
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

public Type getType() { return TYPE; }

public static final Type TYPE = Sys.loadType(BStatusValueToString.class);

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

public BObject convert(BObject inVal, BObject outVal, Context cx)
{
  BStatusValue inSv = (BStatusValue)inVal;

  if (inSv.getStatus().isNull())
    return outVal;

  // The text comes from the wrapped value's toString(cx), so the same value can read differently
  // under different contexts.
  return BString.make(inSv.getValueValue().toString(cx)); 
}

}
