/*
 * Formats a number as a string, either through its context-aware toString when the format property
 * is empty or through a DecimalFormat built from that property. NaN gives the literal text "NaN".
 * A pattern DecimalFormat rejects returns the caller's output value unchanged.
 */
package javax.baja.converters;

import java.text.DecimalFormat;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BDouble;
import javax.baja.sys.BFacets;
import javax.baja.sys.BFloat;
import javax.baja.sys.BNumber;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * Uses the same format property and branches as the status string converter, but returns new
 * BString values instead of changing out.
 */
public final class BNumberToString
  extends BConverter 
  implements BIAgent
{
////////////////////////////////////////////////////////////////
// Slots
////////////////////////////////////////////////////////////////

  public static final Property format = newProperty(0, "", BFacets.NULL);                  
  
  //region Property "format"
  
  /**
   * Get the {@code format} property.
   * @see #format
   */
  public final String getFormat() { return getString(format); }
  
  /**
   * Set the {@code format} property.
   * @see #format
   */
  public final void setFormat(String v) { setString(format, v, null); }
  
  //endregion Property "format"

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BNumberToString.class);

////////////////////////////////////////////////////////////////
// Objects
////////////////////////////////////////////////////////////////

  private static final BString NaN = BString.make("NaN");

  /**
   * Unlike the status variant, NaN still produces text rather than a null status.
   */
  public BObject convert(BObject in, BObject out, Context cx)
  {                        
    if ((in instanceof BFloat && in == BFloat.NaN) ||
    	(in instanceof BDouble && in == BDouble.NaN))
    {
      // The shared constant means every NaN conversion returns the same "NaN" string instance.
      return NaN;
    }
    else
    {
      BNumber num = (BNumber) in;
      if (getFormat().length() == 0)
      {
        // The conversion context reaches toString here, so the context can change the result.
        return BString.make(num.toString(cx));
      }
      else
      {
        try
        {
          // Each call builds a new formatter from the current pattern; the default locale sets the
          // separators.
          DecimalFormat numberFormatter = new DecimalFormat(getFormat());
          double d = num.getDouble();
          // The pattern "#,##0.0" turns 1234.56 into "1,234.6".
          return BString.make(numberFormatter.format(d));
        } 
        catch (IllegalArgumentException e)
        {
          // A malformed pattern makes DecimalFormat throw IllegalArgumentException, and the
          // caller's out is passed back unchanged.
          return out;
        }                     
      }
    }      
  }

}
