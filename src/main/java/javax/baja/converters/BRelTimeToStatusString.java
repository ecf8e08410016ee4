package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusString;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BFacets;
import javax.baja.sys.BObject;
import javax.baja.sys.BRelTime;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BRelTimeToStatusString converts a BRelTime to a BStatusString with status ok.
 * The context's facets, if any, are merged with facets that show seconds
 * and milliseconds.
 */
public final class BRelTimeToStatusString
  extends BConverter
  implements BIAgent
{
  public static final Type TYPE = Sys.loadType(BRelTimeToStatusString.class);
  public final Type getType() { return TYPE; }

  private static final BFacets CONVERSION_FACETS = 
    BFacets.make("showSeconds", BBoolean.TRUE, "showMilliseconds", BBoolean.TRUE);

  public final BObject convert(BObject base, BObject dest, Context cx)
  {
    // With no context, only the seconds and milliseconds facets are used.
    BFacets facets = cx != null ? cx.getFacets() : BFacets.DEFAULT;
    // The conversion facets come second in the merge, so they override any showSeconds or
    // showMilliseconds value from the context.
    facets = BFacets.make(facets, CONVERSION_FACETS);
    BStatusString s = (BStatusString)dest;
    BRelTime relTime = (BRelTime)base;
    s.setValue(relTime.toString(facets));
    s.setStatus(BStatus.ok);
    return s;
  }

}
