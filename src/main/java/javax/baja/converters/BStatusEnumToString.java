package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusEnum;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusEnumToString is a converter.
 * It converts the enum value into its string form.  If the
 * enum's status is null, the target is returned unchanged.
 *
 */
public final class BStatusEnumToString
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }

  public BObject convert(BObject from, BObject to, Context cx)
  {
    // The cast assumes the source is a BStatusEnum; any other type throws ClassCastException.
    BStatusEnum statusEnum = (BStatusEnum)from;
    // A null status leaves the target as it was rather than producing a string.
    if (statusEnum.getStatus().isNull())
      return to;
    // The context is passed so the enum's text can follow the caller's display settings.
    return BString.make(statusEnum.toString(cx));
  }

////////////////////////////////////////////////////////////////
// Class
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BStatusEnumToString.class);
}
