package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BDouble;
import javax.baja.sys.BFloat;
import javax.baja.sys.BInteger;
import javax.baja.sys.BLong;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BAbsTimeToNumber converts BAbsTime to {BInteger, BLong,
 * BFloat, BDouble}.
 */
public final class BAbsTimeToNumber 
  extends BConverter
  implements BIAgent
{

  public final Type getType() { return TYPE; }
  public static final Type TYPE;
/**
 * TYPE is loaded from the component type of a one-element array class name, so the class literal
 * resolves without a direct self-reference.
 */
static Class lit1;
  static { if (lit1 == null) { lit1 = cls1("[Ljavax.baja.converters.BAbsTimeToNumber;", false); } TYPE = Sys.loadType(lit1); }
  
/*-[Implementation Methods]-*/
  
  public final BObject convert(BObject source, BObject target, Context cx) 
  {
    BAbsTime from = (BAbsTime)source;
    switch(target.getType().getDataTypeSymbol())
      {
        case 'f': return BFloat.make(from.getMillis());
        case 'd': return BDouble.make(from.getMillis());
        case 'i': {
          long millis = from.getMillis();
          // Millis above Integer.MAX_VALUE clamp to BInteger.MAX instead of wrapping; negative
          // millis are cast as they are.
          if(millis > Integer.MAX_VALUE)
            return BInteger.MAX;
          else
            return BInteger.make((int)millis);
        }
        case 'l': return BLong.make(from.getMillis());
        // Only the four symbols f, d, i and l are handled; any other target type is rejected.
        default: throw new IllegalStateException();
      }
  }

/*-[Conversion Agent Class Lookup Code]-*/
  static Class cls1(String arg, boolean flag)
  {
    try
    {
      // With flag false the array class name yields its element class, which is the converter type
      // itself.
      Class cls = Class.forName(arg);
      return flag ? cls : cls.getComponentType();
    }
    catch(ClassNotFoundException ex)
    {
      // A missing class surfaces as an Error so the static initializer fails loudly.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
