/*
 * Looks up a string as a tag in the range of the caller's dynamic enum and returns the matching
 * member. Text outside the range raises InvalidEnumException. In that case the existing output
 * value is returned unchanged.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.InvalidEnumException;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStringToDynamicEnum
 *
 *
 */
public final class BStringToDynamicEnum
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

public Type getType() { return TYPE; }

public static final Type TYPE = Sys.loadType(BStringToDynamicEnum.class);

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

public BObject convert(BObject inVal, BObject outVal, Context cx)
{
  BString inStr = (BString)inVal;

  try
  {
    // The range is taken from outVal, so the result always belongs to the same enum as the output.
    return ((BDynamicEnum)outVal).getRange().get(inStr.toString());
  }
  catch(InvalidEnumException e)
  {
    return outVal;
  }
}
}
