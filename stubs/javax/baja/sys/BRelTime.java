// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

import java.io.IOException;

/**
 * BRelTime is a duration in milliseconds; its text is the milliseconds.
 */
public final class BRelTime
  extends BSimple
{
  /** No duration. */
  public static final BRelTime DEFAULT = new BRelTime(0);
  /** The type of BRelTime. */
  public static final Type TYPE = Sys.loadType(BRelTime.class);

  /**
   * Make a duration of the given milliseconds.
   */
  public static BRelTime make(long millis)
  {
    return new BRelTime(millis);
  }

  /** Get the milliseconds. */
  public long getMillis() { return millis; }

  /** Get the type. */
  public Type getType() { return TYPE; }

  /**
   * Get the duration as hours and minutes, such as "1:02", with ":ss" where the showSeconds facet
   * is not false and ".mmm" where showMilliseconds is true too.
   */
  public String toString(Context cx)
  {
    BFacets facets = cx != null ? cx.getFacets() : BFacets.NULL;
    long abs = Math.abs(millis);
    StringBuilder s = new StringBuilder(millis < 0 ? "-" : "");
    s.append(abs / 3600000).append(String.format(":%02d", abs / 60000 % 60));
    if (facets.getBoolean("showSeconds", true))
    {
      s.append(String.format(":%02d", abs / 1000 % 60));
      if (facets.getBoolean("showMilliseconds", false)) s.append(String.format(".%03d", abs % 1000));
    }
    return s.toString();
  }

  /** Get the milliseconds' digits. */
  public String encodeToString()
  {
    return Long.toString(millis);
  }

  /** Read the milliseconds' digits. */
  public BObject decodeFromString(String s)
    throws IOException
  {
    try
    {
      return make(Long.parseLong(s));
    }
    catch (NumberFormatException e)
    {
      throw new IOException(e);
    }
  }

  private BRelTime(long millis)
  {
    this.millis = millis;
  }

  private final long millis;
}
