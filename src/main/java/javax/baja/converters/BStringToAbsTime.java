/*
 * Decodes the text form of the input into an absolute time, using the string decoder of the
 * default time. If decoding fails with IOException, it returns the null time. The output value is
 * never consulted.
 */
package javax.baja.converters;

import java.io.IOException;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStringToAbsTime
 *
 *
 */
public final class BStringToAbsTime
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

public Type getType() { return TYPE; }

public static final Type TYPE = Sys.loadType(BStringToAbsTime.class);

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

public BObject convert(BObject inVal, BObject outVal, Context cx)
{
  try
  {
    // inVal is not cast, so whatever its toString(cx) produces is what gets decoded.
    return BAbsTime.DEFAULT.decodeFromString(inVal.toString(cx));
  }
  catch(IOException e)
  {
    return BAbsTime.NULL;
  }
}

}
