// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

import java.io.IOException;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

/**
 * BAbsTime is a moment, as milliseconds since the epoch. The stand-in reckons dates and times of
 * day in UTC; its text is ISO 8601, such as "2026-12-12T15:45:40.123Z".
 */
public final class BAbsTime
  extends BSimple
{
  /** No time; its text is "null". */
  public static final BAbsTime NULL = new BAbsTime(0);
  /** The epoch. */
  public static final BAbsTime DEFAULT = new BAbsTime(0);
  /** The type of BAbsTime. */
  public static final Type TYPE = Sys.loadType(BAbsTime.class);

  /** Milliseconds in a day. */
  static final long DAY = 86400000L;

  /**
   * Make the moment of the given milliseconds since the epoch.
   */
  public static BAbsTime make(long millis)
  {
    return new BAbsTime(millis);
  }

  /**
   * Make the moment of the given time of day on the given moment's date.
   */
  public static BAbsTime make(BAbsTime date, BTime time)
  {
    return make(Math.floorDiv(date.millis, DAY) * DAY + time.getTimeOfDayMillis());
  }

  /**
   * Get the current moment.
   */
  public static BAbsTime now()
  {
    return make(System.currentTimeMillis());
  }

  /** Get the milliseconds since the epoch. */
  public long getMillis() { return millis; }

  /** Is this the NULL time. */
  public boolean isNull() { return this == NULL; }

  /** Get the type. */
  public Type getType() { return TYPE; }

  /** Get the ISO 8601 text, or "null". */
  public String encodeToString()
  {
    return isNull() ? "null" : Instant.ofEpochMilli(millis).toString();
  }

  /**
   * Read ISO 8601 text with its offset, or "null".
   *
   * @throws IOException where the text is neither.
   */
  public BObject decodeFromString(String s)
    throws IOException
  {
    if (s.equals("null")) return NULL;
    try
    {
      return make(OffsetDateTime.parse(s).toInstant().toEpochMilli());
    }
    catch (DateTimeParseException e)
    {
      throw new IOException(e);
    }
  }

  private BAbsTime(long millis)
  {
    this.millis = millis;
  }

  private final long millis;
}
