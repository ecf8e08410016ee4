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

  static Class typeClass;
  static Class loadClass(String s, boolean flag)
  {
    try
    {
      // With flag false the component type of the named class is returned instead of the class
      // itself.
      Class class1 = Class.forName(s);
      if(!flag)
        class1 = class1.getComponentType();
      return class1;
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      // A missing class is rethrown as an error carrying only the original message.
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }
}
