/*
 * Checks the absolute-time converters. Most tests go through the host helper, which makes the
 * converter by name, sets any listed properties and calls convert with a null context; one test
 * calls convert directly so that a context can be passed. Every case converts one fixed instant or
 * the null time, and covers the result for each target type, format handling and the number
 * target's type.
 */
package javax.baja.converters;

import static javax.baja.converters.Host.*;
import static org.junit.Assert.*;

import javax.baja.status.BStatus;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BFacets;
import javax.baja.sys.BFloat;
import javax.baja.sys.BInteger;
import javax.baja.sys.BLong;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BString;
import javax.baja.sys.BTime;

import org.junit.Test;

/**
 * Absolute time to number, status value, string and time of day.
 */
public class AbsTimeConvertersTest
{
  /** 2025-12-12T15:45:40.123Z */
  private static final BAbsTime TIME = BAbsTime.make(1765554340123L);

  @Test
  public void convertsAnAbsoluteTimeToEachTargetType()
  {
    // For a BLong target the number converter gives the instant's milliseconds as a long.
    assertEquals(BLong.make(1765554340123L), convert("AbsTimeToNumber", TIME, BLong.DEFAULT));
    assertEquals("1.765554340123E12 {ok}", convert("AbsTimeToStatusNumeric", TIME, numeric(0, BStatus.fault)).toString());
    assertEquals("2025-12-12T15:45:40.123Z {ok}", convert("AbsTimeToStatusString", TIME, string("", BStatus.nullStatus)).toString());
    assertEquals(BString.make("2025-12-12T15:45:40.123Z"), convert("AbsTimeToString", TIME, BString.DEFAULT));
    // The time of day is the milliseconds since midnight: 15 h, 45 min and 40.123 s is 54000000 +
    // 2700000 + 40123 = 56740123.
    assertEquals(BTime.make(BRelTime.make(56740123)), convert("AbsTimeToTime", TIME, BTime.DEFAULT));
  }

  @Test
  public void aNullTime()
  {
    assertEquals(BString.make("null"), convert("AbsTimeToString", BAbsTime.NULL, BString.DEFAULT));
    // The status string keeps its old text and takes a null status, while the numeric target below
    // gets 0.0 with an ok status instead.
    assertEquals("old {null}", convert("AbsTimeToStatusString", BAbsTime.NULL, string("old", BStatus.ok)).toString());
    // BTime.DEFAULT itself comes back, not the target's earlier time.
    assertSame(BTime.DEFAULT, convert("AbsTimeToTime", BAbsTime.NULL, BTime.make(TIME)));
    assertEquals("0.0 {ok}", convert("AbsTimeToStatusNumeric", BAbsTime.NULL, numeric(5, BStatus.nullStatus)).toString());
  }

  @Test
  public void theFormatOrTheContextsPatternIsShownWithAllItsParts()
  {
    BFacets context = BFacets.make(BFacets.make("showSeconds", BBoolean.FALSE, "showDate", BBoolean.FALSE),
      "timeFormat", BString.make("YYYY-MM-DD HH:mm:ss"));
    // The format property has no milliseconds in it, yet the text still ends in .123.
    assertEquals(BString.make("12 Dec 2025 15:45:40.123"), convert("AbsTimeToString", TIME, BString.DEFAULT, "format", BString.make("DD MMM YYYY HH:mm:ss")));
    // The context's timeFormat and show flags leave this converter's text the same as a conversion
    // with no context.
    assertEquals(BString.make("2025-12-12T15:45:40.123Z"), new BAbsTimeToString().convert(TIME, BString.DEFAULT, context));
    BAbsTimeToStatusString toStatus = new BAbsTimeToStatusString();
    // With the format cleared, the converter takes the context's timeFormat instead, and seconds
    // and the date still appear even though showSeconds and showDate are false.
    toStatus.setFormat("");
    assertEquals("2025-12-12 15:45:40.123 {ok}", toStatus.convert(TIME, string("", BStatus.ok), context).toString());
  }

  @Test
  public void absTimeToNumberFollowsTheTargetsType()
  {
    // The milliseconds exceed the int range, so an int target gets BInteger.MAX, while a small
    // negative count such as -5 passes unchanged.
    assertEquals(BInteger.MAX, convert("AbsTimeToNumber", TIME, BInteger.DEFAULT));
    assertEquals(BInteger.make(-5), convert("AbsTimeToNumber", BAbsTime.make(-5), BInteger.DEFAULT));
    assertEquals(BFloat.make(1765554340123L), convert("AbsTimeToNumber", TIME, BFloat.DEFAULT));
    // A target that is not a number is refused with IllegalStateException.
    assertThrows(IllegalStateException.class, () -> convert("AbsTimeToNumber", TIME, BString.DEFAULT));
  }
}
