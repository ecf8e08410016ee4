/*
 * Builds a format object from a string. It falls back to the default format when the string is
 * empty or equals the null ord's text, ignoring case.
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
import javax.baja.util.BFormat;

/**
 * BStringToFormat
 *
 *
 */
public final class BStringToFormat
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

public Type getType() { return TYPE; }

public static final Type TYPE = Sys.loadType(BStringToFormat.class);

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

public BObject convert(BObject inVal, BObject outVal, Context cx)
{
  String inStr = ((BString)inVal).toString(cx);

  // Comparing against BOrd.NULL's text means both that text and empty text select BFormat.DEFAULT,
  // rather than being used as a format pattern.
  if ((inStr.length() == 0) || inStr.equalsIgnoreCase(BOrd.NULL.toString()) )
    return BFormat.DEFAULT;

  return BFormat.make(inStr);
}

}
