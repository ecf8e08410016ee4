// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

import java.io.IOException;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * BTime is a time of day, in UTC for a moment; its text is such as "13:45:10.250".
 */
public final class BTime
  extends BSimple
{
  /** Midnight. */
  public static final BTime DEFAULT = new BTime(0);
  /** The type of BTime. */
  public static final Type TYPE = Sys.loadType(BTime.class);

  /**
   * Get the time of day of a moment.
   */
  public static BTime make(BAbsTime time)
  {
    return new BTime(Math.floorMod(time.getMillis(), BAbsTime.DAY));
  }

  /**
   * Get the time of day that a duration after midnight reaches, whole days dropped.
   */
  public static BTime make(BRelTime time)
  {
    return new BTime(Math.floorMod(time.getMillis(), BAbsTime.DAY));
  }

  /** Get the milliseconds since midnight. */
  public long getTimeOfDayMillis() { return millis; }

  /** Get the type. */
  public Type getType() { return TYPE; }

  /** Get the text, such as "13:45:10.250". */
  public String encodeToString()
  {
    return LocalTime.ofNanoOfDay(millis * 1000000).format(TEXT);
  }

  /** Read an ISO 8601 time of day. */
  public BObject decodeFromString(String s)
    throws IOException
  {
    try
    {
      return new BTime(LocalTime.parse(s).toNanoOfDay() / 1000000);
    }
    catch (DateTimeParseException e)
    {
      throw new IOException(e);
    }
  }

  private BTime(long millis)
  {
    this.millis = millis;
  }

  private static final DateTimeFormatter TEXT = DateTimeFormatter.ofPattern("HH:mm:ss.SSS");

  private final long millis;
}
