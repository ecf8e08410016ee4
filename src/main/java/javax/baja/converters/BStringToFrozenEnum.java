/*
 * Matches a string against the tags of the frozen enum range that the output value carries, and
 * returns the member with that tag. An unknown tag leaves the existing output value unchanged. The
 * type is registered at class load like the other converters; placing the TYPE field after convert
 * does not change that.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.InvalidEnumException;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStringToFrozenEnum
 *
 *
 */
public final class BStringToFrozenEnum
  extends BConverter
  implements BIAgent
{
/** ================================================================
 * Overriding of the convert method.
 * ================================================================ */

  public BObject convert(BObject inVal, BObject outVal, Context cx)
  {
    BString inStr = (BString)inVal;

    try
    {
      // outVal must be a frozen enum, because its range is the only source of valid tags.
      BFrozenEnum currentVal = (BFrozenEnum)outVal;
      // The tag becomes an ordinal, and the member is then fetched by that ordinal. An unknown tag
      // raises InvalidEnumException, which is caught below.
      return currentVal.getRange().get(currentVal.getRange().tagToOrdinal(inStr.toString()),false);
    }
    catch(InvalidEnumException e)
    {
      return outVal;
    }
  }

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

public Type getType() { return TYPE; }

public static final Type TYPE = Sys.loadType(BStringToFrozenEnum.class);
}
