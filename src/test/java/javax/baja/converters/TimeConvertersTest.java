/*
 * Checks converters from a time of day: onto today's date, into a millisecond count and into text.
 * Every case uses LAST_MILLI, 23:59:59.999, the last millisecond before the day rolls over.
 */
package javax.baja.converters;

import static javax.baja.converters.Host.*;
import static org.junit.Assert.*;

import javax.baja.sys.BAbsTime;
import javax.baja.sys.BDouble;
import javax.baja.sys.BFloat;
import javax.baja.sys.BInteger;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BString;
import javax.baja.sys.BTime;

import org.junit.Test;

/**
 * Time of day to absolute time, number and string.
 */
public class TimeConvertersTest
{
  /**
   * 24 × 60 × 60 × 1000 ms.
   */
  private static final long DAY = 86400000L;
  private static final BTime LAST_MILLI = BTime.make(BRelTime.make(DAY - 1));

  @Test
  public void convertsATimeOfDayToEachTargetType()
  {
    // The date comes from the clock, so the call is bracketed by readings before and after it. The
    // test asks only that the day index, millis / DAY, falls between theirs, which holds even if
    // midnight UTC passes during the call.
    long before = System.currentTimeMillis();
    BAbsTime today = (BAbsTime)convert("TimeToAbsTime", LAST_MILLI, BAbsTime.DEFAULT);
    long after = System.currentTimeMillis();
    // Taking the time of day back out must give the same 23:59:59.999.
    assertEquals(LAST_MILLI, BTime.make(today));
    assertTrue(today.getMillis() / DAY >= before / DAY && today.getMillis() / DAY <= after / DAY);
    // The count is DAY − 1 = 86399999 ms since midnight.
    assertEquals(BDouble.make(DAY - 1), convert("TimeToNumber", LAST_MILLI, BDouble.DEFAULT));
    // The default text includes the milliseconds.
    assertEquals(BString.make("23:59:59.999"), convert("TimeToString", LAST_MILLI, BString.DEFAULT));
  }

  @Test
  public void timeToNumberFollowsTheTargetsType()
  {
    assertEquals(BInteger.make(86399999), convert("TimeToNumber", LAST_MILLI, BInteger.DEFAULT));
    assertEquals(BFloat.make(86399999), convert("TimeToNumber", LAST_MILLI, BFloat.DEFAULT));
    // A string target has no number type, so the call throws.
    assertThrows(IllegalStateException.class, () -> convert("TimeToNumber", LAST_MILLI, BString.DEFAULT));
  }

  @Test
  public void timeToStringShowsNoDateNorZone()
  {
    // The date fields, the zone and the text joining them drop out of the pattern, leaving only
    // 23:59.
    assertEquals(BString.make("23:59"), convert("TimeToString", LAST_MILLI, BString.DEFAULT, "format", BString.make("YYYY-MM-DD HH:mm Z")));
  }
}
