package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BObject;
import javax.baja.sys.BTime;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BAbsTimeToTime converts BAbsTime to BTime. The 
 * date information is ignored.
 */
public final class BAbsTimeToTime
  extends BConverter
  implements BIAgent
{

  public final Type getType() { return TYPE; }
  public static final Type TYPE;
/**
 * TYPE comes from the array component type, as in the other converters.
 */
static Class lit1;
  static { if (lit1 == null) { lit1 = cls1("[Ljavax.baja.converters.BAbsTimeToTime;", false); } TYPE = Sys.loadType(lit1); }
  
/*-[Implementation Methods]-*/
  
  public final BObject convert(BObject source, BObject target, Context cx) 
  {
    BAbsTime from = (BAbsTime)source;
    // A null time maps to BTime.DEFAULT instead of failing.
    if (from.isNull()) return BTime.DEFAULT;
    else return BTime.make(from);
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
