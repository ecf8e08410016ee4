package javax.baja.converters;

import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 BPassThrough passes the input object through when it is of
 the destination's type, otherwise it returns the destination.
 */
public final class BPassThrough
  extends BConverter
{

  ////////////////////////////////////////////////////////////////
  // Type
  ////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BPassThrough.class);
  public final Type getType() { return TYPE; }

////////////////////////////////////////////////////////////////
// Initializer
////////////////////////////////////////////////////////////////

  public final void init(BObject from, BObject to)
  {
  }

////////////////////////////////////////////////////////////////
// Implementation
////////////////////////////////////////////////////////////////

  public final BObject convert(BObject value, BObject dest, Context cx)
  {
    // The input passes through only if its type is the destination's type or a subtype; otherwise
    // the destination is returned unchanged.
    if (value.getType().is(dest.getType()))
      return value;
    return dest;
  }

}
