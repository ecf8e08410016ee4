package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BFacets;
import javax.baja.sys.BObject;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BRelTimeToString converts a BRelTime to a BString.  The context's facets,
 * if any, are merged with facets that show seconds and milliseconds.
 */
public final class BRelTimeToString
  extends BConverter
  implements BIAgent
{
  public static final Type TYPE = Sys.loadType(BRelTimeToString.class);
  public final Type getType() { return TYPE; }

  private static final BFacets CONVERSION_FACETS = 
    BFacets.make("showSeconds", BBoolean.TRUE, "showMilliseconds", BBoolean.TRUE);

  public final BObject convert(BObject base, BObject dest, Context cx)
  {
    // Same merge as the status converter; the conversion facets override the context's.
    BFacets facets = cx != null ? cx.getFacets() : BFacets.DEFAULT;
    facets = BFacets.make(facets, CONVERSION_FACETS);
    BRelTime relTime = (BRelTime)base;
    // Merges the conversion facets again; the result is the same facets as the line above.
    return BString.make(relTime.toString(BFacets.make(facets, CONVERSION_FACETS)));
  }

}
