/*
 * Checks each status-string converter through Host.convert. It covers text with ok status parsed
 * into each target type, text with the null status, text that can't be read, tags missing from an
 * enum range and the falseValue facet. Results are compared by value where a new object is
 * expected, and by identity where the target or a shared constant must come back.
 */
package javax.baja.converters;

import static javax.baja.converters.Host.*;
import static org.junit.Assert.*;

import javax.baja.naming.BOrd;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusString;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BDouble;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BFloat;
import javax.baja.sys.BInteger;
import javax.baja.sys.BString;
import javax.baja.sys.BWeekday;
import javax.baja.util.BFormat;

import org.junit.Test;

/**
 * Status string to absolute time, boolean, enum, format, number, ord and status value.
 */
public class StatusStringConvertersTest
{
  private static BStatusString ok(String text)
  {
    return string(text, BStatus.ok);
  }

  @Test
  public void convertsAStatusStringToEachTargetType()
  {
    // One second past the epoch in UTC is 1000 ms.
    assertEquals(BAbsTime.make(1000), convert("StatusStringToAbsTime", ok("1970-01-01T00:00:01Z"), BAbsTime.DEFAULT));
    // FALSE in capitals still reads as false.
    assertEquals(BBoolean.FALSE, convert("StatusStringToBoolean", ok("FALSE"), BBoolean.TRUE));
    // Tag on has ordinal 1 in the range off=0,on=1, so the result moves from 0 to 1.
    assertEquals(dynamic("1@off=0,on=1"), convert("StatusStringToDynamicEnum", ok("on"), dynamic("0@off=0,on=1")));
    assertEquals(BFormat.make("%value%"), convert("StatusStringToFormat", ok("%value%"), BFormat.DEFAULT));
    assertSame(BWeekday.friday, convert("StatusStringToFrozenEnum", ok("friday"), BWeekday.sunday));
    assertEquals(BDouble.make(12.5), convert("StatusStringToNumber", ok("12.5"), BDouble.DEFAULT));
    assertEquals(BOrd.make("file:/data/a.txt"), convert("StatusStringToOrd", ok("file:/data/a.txt"), BOrd.NULL));
    assertEquals("true {ok}", convert("StatusStringToStatusBoolean", ok("True"), bool(false, BStatus.nullStatus)).toString());
    // The target's null status is replaced by ok along with the new value 12.5.
    assertEquals("12.5 {ok}", convert("StatusStringToStatusNumeric", ok("12.5"), numeric(0, BStatus.nullStatus)).toString());
  }

  @Test
  public void aNullStatusKeepsTheTargetOrGivesNaNOrNull()
  {
    // Text on would match a tag, so getting the target back below shows the null status wins over
    // the text.
    BStatusString unknown = string("on", BStatus.nullStatus);
    BDynamicEnum dynamicTarget = dynamic("0@off=0,on=1");
    BInteger integral = BInteger.make(4);
    assertSame(BAbsTime.NULL, convert("StatusStringToAbsTime", unknown, BAbsTime.DEFAULT));
    assertSame(BBoolean.FALSE, convert("StatusStringToBoolean", unknown, BBoolean.FALSE));
    assertSame(dynamicTarget, convert("StatusStringToDynamicEnum", unknown, dynamicTarget));
    assertSame(BFormat.DEFAULT, convert("StatusStringToFormat", unknown, BFormat.DEFAULT));
    assertSame(BWeekday.friday, convert("StatusStringToFrozenEnum", unknown, BWeekday.friday));
    assertSame(integral, convert("StatusStringToNumber", unknown, integral));
    assertSame(BDouble.NaN, convert("StatusStringToNumber", unknown, BDouble.DEFAULT));
    // The ord becomes NULL rather than the target, both for the null status and for empty text.
    assertSame(BOrd.NULL, convert("StatusStringToOrd", unknown, BOrd.make("file:/a")));
    assertSame(BOrd.NULL, convert("StatusStringToOrd", ok(""), BOrd.make("file:/a")));
  }

  @Test
  public void unreadableTextGivesNullNaNTheTargetOrFault()
  {
    BInteger integral = BInteger.make(4);
    assertSame(BAbsTime.NULL, convert("StatusStringToAbsTime", ok("yesterday"), BAbsTime.DEFAULT));
    // 3.5 is no integer text, so an integer target comes back as is.
    assertSame(integral, convert("StatusStringToNumber", ok("3.5"), integral));
    assertSame(BFloat.NaN, convert("StatusStringToNumber", ok("many"), BFloat.DEFAULT));
    // Unreadable text keeps the target's value 7.0 but sets fault.
    assertEquals("7.0 {fault}", convert("StatusStringToStatusNumeric", ok("many"), numeric(7, BStatus.ok)).toString());
    // Here yes isn't read as a boolean: the value becomes false, not the target's true, and the
    // status fault.
    assertEquals("false {fault}", convert("StatusStringToStatusBoolean", ok("yes"), bool(true, BStatus.ok)).toString());
    // A string target has no number type, so the call throws.
    assertThrows(IllegalStateException.class, () -> convert("StatusStringToNumber", ok("1"), BString.DEFAULT));
  }

  @Test
  public void theStatusIsCopiedWithTheValue()
  {
    // Text false is still read under the null status, and the status is copied.
    assertEquals("false {null}", convert("StatusStringToStatusBoolean", string("false", BStatus.nullStatus), bool(true, BStatus.ok)).toString());
    // Text 2 comes out as 2.0 in the numeric, and the source's fault status replaces ok.
    assertEquals("2.0 {fault}", convert("StatusStringToStatusNumeric", string("2", BStatus.fault), numeric(0, BStatus.ok)).toString());
  }

  @Test
  public void anUnknownTagKeepsTheTarget()
  {
    BDynamicEnum dynamicTarget = dynamic("0@off=0,on=1");
    // auto is no tag of off=0,on=1, and someday names no weekday; both targets return unchanged.
    assertSame(dynamicTarget, convert("StatusStringToDynamicEnum", ok("auto"), dynamicTarget));
    assertSame(BWeekday.friday, convert("StatusStringToFrozenEnum", ok("someday"), BWeekday.friday));
  }

  @Test
  public void onlyTheFalseValueIsFalse()
  {
    // Any text but the false value is true, even empty text.
    assertEquals(BBoolean.TRUE, convert("StatusStringToBoolean", ok(""), BBoolean.FALSE));
    // The match against falseValue off ignores case, so Off gives false.
    assertEquals(BBoolean.FALSE, convert("StatusStringToBoolean", ok("Off"), BBoolean.TRUE, "falseValue", BString.make("off")));
  }
}
