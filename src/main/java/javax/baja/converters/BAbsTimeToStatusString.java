/*
 * Formats an absolute time as text into a status string target, mutating and returning it. A null
 * time only sets null status and leaves the existing value alone. Otherwise the format property
 * and the caller's context facets are merged with fixed display facets and passed to
 * TimeFormat.format, and status becomes ok.
 */
package javax.baja.converters;

import com.tridium.util.TimeFormat;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusString;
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
 * BAbsTimeToStatusString converts BAbsTime to BStatusString.
 */
public final class BAbsTimeToStatusString 
  extends BConverter
  implements BIAgent
{ 

  /**
   * The pattern is placed in the timeFormat facet, and an empty string skips that override so the
   * context's own facets apply.
   */
  public static final Property format = 
    newProperty(0, "YYYY-MM-DDTHH:mm:ssZ",BFacets.NULL);
  public final String getFormat() { return getString(format); }
  public final void setFormat(String v) { setString(format ,v,null); }

  public final Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BAbsTimeToStatusString.class);
  
  public final BObject convert(BObject source, BObject target, Context cx) 
  {
    BStatusString to = (BStatusString)target;
    BAbsTime from = (BAbsTime)source;
    BFacets facets;
    if (from.isNull()) 
      {
        to.setStatus(BStatus.nullStatus);
      }
    else
      {
        String f = getFormat();
        // Without a context, BFacets.DEFAULT is the base facet set.
        if (cx != null) facets = cx.getFacets();
        else facets = BFacets.DEFAULT;
        if (f.length() > 0)
          {
            facets = BFacets.make(facets, 
                                  BFacets.make("timeFormat", 
                                               BString.make(f)));
          }
        // CONVERSION_FACETS are merged in after the context and format facets, turning on date,
        // time, seconds, milliseconds and time zone display.
        to.setValue(TimeFormat.format(from, BFacets.make(facets, CONVERSION_FACETS)));
        to.setStatus(BStatus.ok);
      }
        
    return to;
  }

  /**
   * Five boolean display flags, built by nested BFacets.make calls that each add one key.
   */
  private static final BFacets CONVERSION_FACETS = 
    BFacets.make(BFacets.make(BFacets.make(BFacets.make(BFacets.make("showDate", BBoolean.TRUE), "showSeconds", BBoolean.TRUE), "showMilliseconds", BBoolean.TRUE), "showTimeZone", BBoolean.TRUE), "showTime", BBoolean.TRUE);

}
