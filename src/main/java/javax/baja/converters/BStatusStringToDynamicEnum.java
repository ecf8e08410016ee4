package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusString;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.InvalidEnumException;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusStringToDynamicEnum is a converter.
 * It converts a BStatusString's value into a BDynamicEnum.  The
 * string must be a valid tag name in the target enum's range;
 * otherwise the target is returned unchanged.
 *
 */
public final class BStatusStringToDynamicEnum
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }

  public BObject convert(BObject from, BObject to, Context cx)
  {
    BStatusString in = (BStatusString)from;
    // A null status keeps the target's current value.
    if (in.getStatus().isNull()) return to;

    try
    {
      // The cast assumes a BDynamicEnum target; the target's range decides which tags are
      // accepted.
      BDynamicEnum dyn = (BDynamicEnum)to;
      // The lookup is by tag name, so the string must match a tag in the range.
      return dyn.getRange().get(in.getValue());
    }
    catch(InvalidEnumException e)
    {
      // An unknown tag leaves the target unchanged instead of failing.
      return to;
    }
  }

////////////////////////////////////////////////////////////////
// Class
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BStatusStringToDynamicEnum.class);
}
