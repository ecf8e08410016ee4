/*
 * Parses a string into a number whose kind (int, long, float or double) is chosen by the data type
 * symbol of the output value's type. Unparsable text keeps the existing value for int and long
 * outputs and gives NaN for float and double outputs. An output of any other kind throws
 * IllegalStateException.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BDouble;
import javax.baja.sys.BFloat;
import javax.baja.sys.BInteger;
import javax.baja.sys.BLong;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStringToNumber
 *
 *
 */
public final class BStringToNumber
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

public Type getType() { return TYPE; }

public static final Type TYPE = Sys.loadType(BStringToNumber.class);

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

public BObject convert(BObject inVal, BObject outVal, Context cx)
{
  String inStr = ((BString)inVal).toString(cx);

  try
  {
    // Example: "7" with a BLong output gives 7L, and "3.5" with a BFloat output gives 3.5f. "3.5"
    // with a BInteger output fails to parse.
    switch (outVal.getType().getDataTypeSymbol())
    {
      case 'i': 
        return BInteger.make(Integer.parseInt(inStr));
      case 'l': 
        return BLong.make(Long.parseLong(inStr));
      case 'f': 
        return BFloat.make(Float.parseFloat(inStr));
      case 'd': 
        return BDouble.make(Double.parseDouble(inStr));
    }
    throw new IllegalStateException();
  }
  catch(NumberFormatException e)
  {
  }

  // This is reached only after NumberFormatException. Integer kinds have no NaN, so outVal is
  // returned for them.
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
