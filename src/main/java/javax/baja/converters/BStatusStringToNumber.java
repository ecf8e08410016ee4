/*
 * Parses a status string's text into a number of the same kind as the output value: int, long,
 * float or double, chosen by the output type's data type symbol. When the status is null or the
 * text fails to parse, int and long outputs keep the existing value, while float and double
 * outputs become NaN. Any other kind throws IllegalStateException, which is not caught here.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusString;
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
 * BStatusStringToNumber
 *
 *
 */
public final class BStatusStringToNumber
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

public Type getType() { return TYPE; }

public static final Type TYPE = Sys.loadType(BStatusStringToNumber.class);

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

public BObject convert(BObject inVal, BObject outVal, Context cx)
{
  BStatusString inStr = (BStatusString)inVal;

  String text = inStr.getValue();

  try
  {
    if (inStr.getStatus().isNull())
    {
      // Integer kinds have no NaN value, so for them the old output stands in for a missing
      // number.
      switch (outVal.getType().getDataTypeSymbol())
      {
        case 'i': 
          return outVal;
        case 'l': 
          return outVal;
        case 'f': 
          return BFloat.NaN;
        case 'd': 
          return BDouble.NaN;
      }
      throw new IllegalStateException();
    }

    // Example: text "42" with a BDouble output gives 42.0. Text "4.2" with a BInteger output
    // throws NumberFormatException and falls through to the fallback below.
    switch (outVal.getType().getDataTypeSymbol())
    {
      case 'i': 
        return BInteger.make(Integer.parseInt(text));
      case 'l': 
        return BLong.make(Long.parseLong(text));
      case 'f': 
        return BFloat.make(Float.parseFloat(text));
      case 'd': 
        return BDouble.make(Double.parseDouble(text));
    }
    throw new IllegalStateException();
  }
  catch(NumberFormatException e)
  {
  }

  // This point is reached only after a NumberFormatException. It applies the same fallback as the
  // null-status case.
  switch (outVal.getType().getDataTypeSymbol())
  {
    case 'i': 
      return outVal;
    case 'l': 
      return outVal;
    case 'f': 
      return BFloat.NaN;
    case 'd': 
      return BDouble.NaN;
  }

  throw new IllegalStateException();
}

}
