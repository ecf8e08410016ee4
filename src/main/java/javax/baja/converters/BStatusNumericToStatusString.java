package javax.baja.converters;

import java.text.DecimalFormat;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusNumeric;
import javax.baja.status.BStatusString;
import javax.baja.sys.BFacets;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusNumericToStatusString is a converter.
 * It sets the BStatusString value based on the original numeric's
 * value using or not using the format, and it propagates the numeric's status.
 * An empty format means the value's default string form is used.
 * An invalid format sets the status to fault.
 *
 */
public final class BStatusNumericToStatusString
  extends BConverter
  implements BIAgent
{

/*-
 class BStatusNumericToStatusString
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
  public static final Type TYPE = Sys.loadType(BStatusNumericToStatusString.class);

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

  public BObject convert(BObject from, BObject to, Context cx)
  {
    BStatusNumeric in = (BStatusNumeric)from;
    // The target is changed in place and returned; a null source status is copied, not skipped.
    BStatusString out = (BStatusString)to;

    // An empty format uses the value's own context-aware text instead of a pattern.
    if (getFormat().length() == 0)
    {
      out.setValue(in.getValueValue().toString(cx));
      out.setStatus(in.getStatus());
    }
    else
    {
      try {
        // DecimalFormat throws IllegalArgumentException for a malformed pattern; with "0.00",
        // 3.14159 gives "3.14".
        out.setValue(new DecimalFormat(getFormat()).format(in.getValue()));
        out.setStatus(in.getStatus());
      }
      catch(IllegalArgumentException ex)
      {
        // On a bad pattern only the status changes to fault, and the previous string value stays
        // in place.
        out.setStatus(BStatus.fault);
      }
    }

    return out;
  }
}
