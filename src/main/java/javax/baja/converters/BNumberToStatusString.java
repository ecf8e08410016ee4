/*
 * Formats a number as text in the caller's status string, changing it in place. An empty format
 * property uses the number's own context-aware toString. Otherwise the property is a DecimalFormat
 * pattern. NaN sets the status to null, and a pattern DecimalFormat rejects sets the status to
 * fault. In both cases the previous text is kept.
 */
package javax.baja.converters;

import java.text.DecimalFormat;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusString;
import javax.baja.sys.BDouble;
import javax.baja.sys.BFacets;
import javax.baja.sys.BFloat;
import javax.baja.sys.BNumber;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * The format property is read on every call, so edits take effect on the next conversion without
 * any cached state.
 */
public final class BNumberToStatusString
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
  /**
   * Type registration; getType returns this instance.
   */
  public static final Type TYPE = Sys.loadType(BNumberToStatusString.class);

////////////////////////////////////////////////////////////////
// Objects
////////////////////////////////////////////////////////////////

  public BObject convert(BObject in, BObject out, Context cx)
  {
    // The returned object is this out, changed in place.
    BStatusString sval = (BStatusString)out;
    
    if ((in instanceof BFloat && in == BFloat.NaN) ||
    	(in instanceof BDouble && in == BDouble.NaN))
    {
      // The text is left as it was, marked null.
      sval.setStatus(BStatus.NULL);
    }
    else
    {
      String s;
      if (getFormat().length() == 0)
      {
        // The context passed to convert reaches toString, so the context controls how the number
        // is rendered.
        s = in.toString(cx);
        sval.setValue(s);
        sval.setStatus(BStatus.ok);
      }
      else
      {
        try
        {
          // A new formatter is built on each call from the current pattern; it uses the default
          // locale for symbols such as the decimal separator.
          DecimalFormat numberFormatter = new DecimalFormat(getFormat());
          double d = ((BNumber)in).getDouble();
          // With pattern "0.00", 3.14159 becomes "3.14", and 2 becomes "2.00".
          s = numberFormatter.format(d);
          sval.setValue(s);
          sval.setStatus(BStatus.ok);
        } 
        catch (IllegalArgumentException e)
        {
          // DecimalFormat throws IllegalArgumentException for a malformed pattern; the old text
          // stays, and only the status is set to fault.
          sval.setStatus(BStatus.fault);
        }                     
      }
    }
    
    return sval;
  }

}
