package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusBooleanToBoolean converts a BStatusBoolean's value
 * to a BBoolean.  For a null input status this converter
 * outputs the existing destination.
 */
public final class BStatusBooleanToBoolean
  extends BConverter
  implements BIAgent
{
  public static final Type TYPE = Sys.loadType(BStatusBooleanToBoolean.class);
  public final Type getType() { return TYPE; }

  public final BObject convert(BObject base, BObject dest, Context cx)
  {
    BStatusBoolean  bsb = (BStatusBoolean)base;
    // A null status returns the destination as it is, keeping its earlier value.
    if (bsb.getStatus().isNull())
      return dest;
    else
      return bsb.getValueValue();
  }
}
