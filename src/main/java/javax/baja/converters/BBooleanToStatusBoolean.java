package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BBooleanToStatusBoolean converts BBoolean to BStatusBoolean.
 */
public final class BBooleanToStatusBoolean 
  extends BConverter
  implements BIAgent
{

  /**
   * TYPE is loaded from the array component class, as in the other converters.
   */
  public final Type getType() { return TYPE; }
  public static final Type TYPE;
static Class lit1;
  static { if (lit1 == null) { lit1 = cls1("[Ljavax.baja.converters.BBooleanToStatusBoolean;", false); } TYPE = Sys.loadType(lit1); }
  
/*-[Implementation Methods]-*/
  
  public final BObject convert(BObject source, BObject target, Context cx) 
  {
    BBoolean from = (BBoolean)source;
    BStatusBoolean to = (BStatusBoolean)target;

    // Only the value and status are written; the target instance is changed in place and returned.
    to.setValue(from.getBoolean());
    // Status is forced to ok on every conversion.
    to.setStatus(BStatus.ok);
    return to;
  }

/*-[Conversion Agent Class Lookup Code]-*/
  static Class cls1(String arg, boolean flag)
  {
    try
    {
      Class cls = Class.forName(arg);
      return flag ? cls : cls.getComponentType();
    }
    catch(ClassNotFoundException ex)
    {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
