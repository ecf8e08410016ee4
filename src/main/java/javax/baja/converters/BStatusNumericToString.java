package javax.baja.converters;

import java.text.DecimalFormat;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BDouble;
import javax.baja.sys.BFacets;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusNumericToString is a converter.
 * It converts the numeric value into a string using the format
 * string specified by the "format" property.  If the format
 * is zero length, then the standard toString method is used.
 *
 */
public final class BStatusNumericToString
    extends BConverter
    implements BIAgent
{

/*-
 class BStatusNumericToString
 {
   format        { default="" }
 }
 -*/

////////////////////////////////////////////////////////////////
// Property "format"
////////////////////////////////////////////////////////////////
  
  /**
   * Slot for the {@code format} property.
   * @see #getFormat
   * @see #setFormat
   */
  public static final Property format = newProperty(0, "", BFacets.NULL);     
  
  /**
   * Get the {@code format} property.
   * @see #format
   */
  public final String getFormat() { return getString(format); }  
  /**
   * Set the {@code format} property.
   * @see #format
   */
  public final void setFormat(String v) { setString(format,v,null); }       

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
    
  public Type getType() { return TYPE; }
  /**
   * The type is loaded after the property slot above is declared.
   */
  public static final Type TYPE = Sys.loadType(BStatusNumericToString.class);

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

  public BObject convert(BObject from, BObject to, Context cx)
  {
    BStatusNumeric n = (BStatusNumeric)from;
    // A null status keeps the target's previous string.
    if (n.getStatus().isNull())
      return to;

    // An empty format uses the double's standard text for the given context.
    if (getFormat().length() == 0)
      return BString.make(BDouble.toString(n.getValue(), cx));

    try
    {
      // A new DecimalFormat is built on each call; with "#,##0", 12345.6 gives "12,346".
      return BString.make(new DecimalFormat(getFormat()).format(n.getValue()));
    }
    catch(IllegalArgumentException ex)
    {
      // A malformed pattern keeps the previous target string, with no fault shown since a plain
      // string has no status.
      return to;
    }
  }
}
