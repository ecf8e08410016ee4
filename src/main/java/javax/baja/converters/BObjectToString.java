/*
 * Converts any object to a BString by handing it and the conversion context to the BFormat held in
 * the format property. The format is read again on each call, so a change to the property applies
 * from the next conversion on.
 */
package javax.baja.converters;

import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;
import javax.baja.util.BFormat;

/**
 BObjectToString is used to format a BObject as a string
 using the BFormat held in its format property.
 */
public final class BObjectToString
  extends BConverter
{
  public static final Property format = newProperty(0, BFormat.make("%.%"), null);
  public final BFormat getFormat() { return (BFormat)get(format); }
  public final void setFormat(BFormat v) { set(format, v, null); }

  ////////////////////////////////////////////////////////////////
  // Type
  ////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BObjectToString.class);
  public final Type getType() { return TYPE; }
  
////////////////////////////////////////////////////////////////
// Implementation
////////////////////////////////////////////////////////////////

  public final BObject convert(BObject base, BObject dest, Context cx)
  {
    // The dest argument is ignored and a new BString is built from the format's output on every
    // call.
    return BString.make(getFormat().format(base, cx));
  }
}
