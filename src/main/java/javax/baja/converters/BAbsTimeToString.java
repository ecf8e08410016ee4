/*
 * Renders an absolute time as a new BString and ignores the target argument. A null time yields
 * the literal text null. Otherwise the format property and context facets are combined with fixed
 * display flags and handed to TimeFormat.format. The steps match the status string converter,
 * except that this one returns a fresh value instead of mutating a target.
 */
package javax.baja.converters;

import com.tridium.util.TimeFormat;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BFacets;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BAbsTimeToString converts BAbsTime to BString.
 */
public final class BAbsTimeToString 
  extends BConverter
  implements BIAgent
{

  /**
   * An empty pattern leaves the context's facets without a timeFormat override.
   */
  public static final Property format = 
    newProperty(0, "YYYY-MM-DDTHH:mm:ssZ",BFacets.NULL);
  public final String getFormat() { return getString(format); }
  public final void setFormat(String v) { setString(format ,v,null); }

  public final Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BAbsTimeToString.class);
  
  public final BObject convert(BObject source, BObject target, Context cx) 
  {
    BObject to = null;
    BAbsTime from = (BAbsTime)source;
    BFacets facets;
    if (from.isNull()) 
      {
        // The text null is returned rather than a Java null, so callers get a BString in both
        // branches.
        to = BString.make("null");
      }
    else
      {
        String f = getFormat();
        if (cx != null) facets = cx.getFacets();
        else facets = BFacets.DEFAULT;
        if (f.length() > 0)
          {
            facets = BFacets.make(facets, 
                                  BFacets.make("timeFormat", 
                                               BString.make(f)));
          }
        // Display flags are added after the format facet, enabling date, time, seconds,
        // milliseconds and time zone.
        facets = BFacets.make(facets, CONVERSION_FACETS);
        String s = TimeFormat.format(from, facets);
        to = BString.make(s);
      }
    return to;
  }

  private static final BFacets CONVERSION_FACETS = 
    BFacets.make(BFacets.make(BFacets.make(BFacets.make(BFacets.make("showDate", BBoolean.TRUE), "showSeconds", BBoolean.TRUE), "showMilliseconds", BBoolean.TRUE), "showTimeZone", BBoolean.TRUE), "showTime", BBoolean.TRUE);

}
