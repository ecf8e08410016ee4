/*
 * Takes a BEnum's ordinal and wraps it in the numeric value that matches the destination's data
 * type symbol. The destination only steers that choice and is never returned or modified.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BDouble;
import javax.baja.sys.BEnum;
import javax.baja.sys.BFloat;
import javax.baja.sys.BInteger;
import javax.baja.sys.BLong;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BEnumToNumber converts the ordinal of a BEnum to a
 * BInteger, BLong, BFloat or BDouble, chosen by the
 * data type of the target.
 *
 */
public final class BEnumToNumber extends BConverter implements BIAgent
{
  /*-
  class BEnumToNumber
  {
  }
  -*/
  
///////////////////////////////////////////////////////////////////////////
// Convert
///////////////////////////////////////////////////////////////////////////

  public BObject convert(BObject source, BObject dest, Context context)
  {
    BEnum in  = (BEnum)source;
    
    // Only the destination's type is read, not its value, so any instance of the target numeric
    // type works as a selector.
    char dataType = dest.getType().getDataTypeSymbol();
    
    // Symbols map as 'i' to BInteger, 'l' to BLong, 'f' to BFloat and 'd' to BDouble. Example:
    // ordinal 7 with a BDouble destination returns a BDouble holding 7.
    if (dataType == 'i')
      return BInteger.make(in.getOrdinal());
      
    if (dataType == 'l')
      return BLong.make(in.getOrdinal());
      
    if (dataType == 'f')
      return BFloat.make(in.getOrdinal());
      
    if (dataType == 'd')
      return BDouble.make(in.getOrdinal());
    
    // A destination whose symbol is none of the four has no mapping and fails here instead of
    // returning a value.
    throw new IllegalStateException();
  }

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
  
  public Type getType() { return TYPE; }

////////////////////////////////////////////////////////////////
// Fields
////////////////////////////////////////////////////////////////  

  public static final Type TYPE = Sys.loadType(BEnumToNumber.class);
}
