package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BObject;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusNumericToRelTime is a converter.
 * It converts the numeric value into a relative time.
 * It interprets the numeric value as the number of
 * milliseconds.
 *
 */
public final class BStatusNumericToRelTime
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }

  public BObject convert(BObject from, BObject to, Context cx)
  {
    BStatusNumeric n = (BStatusNumeric)from;
    // A null status keeps the target's current duration.
    if (n.getStatus().isNull())
      return to;
    // The value is read as milliseconds with the fraction dropped, so 2500.7 gives 2.5 seconds.
    return BRelTime.make((long)n.getValue());
  }

////////////////////////////////////////////////////////////////
// Class
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BStatusNumericToRelTime.class);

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
