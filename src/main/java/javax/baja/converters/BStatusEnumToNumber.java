/*
 * Turns a StatusEnum's ordinal into a plain number whose kind (double, float, integer or long)
 * follows the destination's data type symbol. A null status yields NaN for floating point
 * destinations and leaves integral destinations unchanged.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusEnum;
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
 * Converts the value of a StatusEnum to a Number.
 */
public final class BStatusEnumToNumber
  extends BConverter
  implements BIAgent
{
  
////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  /**
   * The type of BStatusEnumToNumber.
   */
  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BStatusEnumToNumber.class);
  
////////////////////////////////////////////////////////////////
// Convert
////////////////////////////////////////////////////////////////    

  /**
   * Convert enum's ordinal to a numeric.
   * The status is not copied to dest.
   */
  public BObject convert(BObject source, BObject dest, Context cx)
  {
    BStatusEnum in = (BStatusEnum )source;
    
    // The ordinal is read before the status check but is used only on the non-null branch.
    int ordinal = in.getValue().getOrdinal();
    
    
     if (in.getStatus().isNull())
     {
       // Integral types have no NaN, so 'i' and 'l' keep the destination's previous value.
       switch(dest.getType().getDataTypeSymbol())
       {
         case 'd':  return BDouble.NaN;
         case 'f':  return BFloat.NaN;
         case 'i':  return dest;
         case 'l':  return dest;
       }
     }
     else
     {

       // For example, ordinal 3 with a double destination returns 3.0, and with a long destination
       // returns 3.
       switch(dest.getType().getDataTypeSymbol())
       {
         case 'd':  return BDouble.make(ordinal);
         case 'f':  return BFloat.make(ordinal);
         case 'i':  return BInteger.make(ordinal);
         case 'l':  return BLong.make(ordinal);
       }
     }
     // Reached for any destination symbol other than 'd', 'f', 'i' or 'l'.
     throw new IllegalStateException();
  }

}
