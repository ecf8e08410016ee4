/*
 * Converts a status string into a member of the frozen enum range that the output value carries,
 * by matching the string's text against the range's tags. A null input status gives back the
 * existing output value. Text that names no tag in the range also gives it back.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusString;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.InvalidEnumException;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusStringToFrozenEnum
 *
 *
 */
public final class BStatusStringToFrozenEnum
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

public Type getType() { return TYPE; }

public static final Type TYPE = Sys.loadType(BStatusStringToFrozenEnum.class);

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

public BObject convert(BObject inVal, BObject outVal, Context cx)
{
  BStatusString inStr = (BStatusString)inVal;

  if (inStr.getStatus().isNull())
    return outVal;

  try
  {
    // outVal must be a frozen enum. Its range supplies the allowed tags, so the result stays in
    // the same enum type as the output.
    BFrozenEnum currentVal = (BFrozenEnum)outVal;
    // The text is turned into an ordinal by tag and then looked up by that ordinal. An unknown tag
    // ends in InvalidEnumException, which the catch below handles.
    return currentVal.getRange().get(currentVal.getRange().tagToOrdinal(inStr.getValue()),false);
  }
  catch(InvalidEnumException e)
  {
    return outVal;
  }
}
}
