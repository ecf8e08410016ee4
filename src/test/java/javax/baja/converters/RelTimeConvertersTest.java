/*
 * Checks the relative-time converters for each target kind, shows that the context's show flags do
 * not shorten the text, and checks the number target's type, including clamping to the int range.
 */
package javax.baja.converters;

import static javax.baja.converters.Host.*;
import static org.junit.Assert.*;

import javax.baja.status.BStatus;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BFacets;
import javax.baja.sys.BFloat;
import javax.baja.sys.BInteger;
import javax.baja.sys.BLong;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BString;

import org.junit.Test;

/**
 * Relative time to number, status value and string.
 */
public class RelTimeConvertersTest
{
  /** 1:02:03.456 */
  private static final BRelTime TIME = BRelTime.make(3723456);

  @Test
  public void convertsARelativeTimeToEachTargetType()
  {
    // The milliseconds go over unchanged: 3600000 + 2 × 60000 + 3456 = 3723456.
    assertEquals(BLong.make(3723456), convert("RelTimeToNumber", TIME, BLong.DEFAULT));
    assertEquals("3723456.0 {ok}", convert("RelTimeToStatusNumeric", TIME, numeric(0, BStatus.nullStatus)).toString());
    assertEquals("1:02:03.456 {ok}", convert("RelTimeToStatusString", TIME, string("", BStatus.fault)).toString());
    assertEquals(BString.make("1:02:03.456"), convert("RelTimeToString", TIME, BString.DEFAULT));
  }

  @Test
  public void secondsAndMillisecondsShowWhateverTheContextSays()
  {
    // Both flags are false, yet the output below still shows seconds and milliseconds.
    BFacets context = BFacets.make("showSeconds", BBoolean.FALSE, "showMilliseconds", BBoolean.FALSE);
    assertEquals(BString.make("1:02:03.456"), new BRelTimeToString().convert(TIME, BString.DEFAULT, context));
    assertEquals("1:02:03.456 {ok}", new BRelTimeToStatusString().convert(TIME, string("", BStatus.ok), context).toString());
  }

  @Test
  public void relTimeToNumberFollowsTheTargetsType()
  {
    // 3000000000 ms exceeds 2147483647, so an int target gets BInteger.MAX.
    assertEquals(BInteger.MAX, convert("RelTimeToNumber", BRelTime.make(3000000000L), BInteger.DEFAULT));
    assertEquals(BFloat.make(3723456), convert("RelTimeToNumber", TIME, BFloat.DEFAULT));
    assertThrows(IllegalStateException.class, () -> convert("RelTimeToNumber", TIME, BString.DEFAULT));
  }
}
