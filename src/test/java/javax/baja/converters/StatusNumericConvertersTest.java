/*
 * Drives each status-numeric converter through Host.convert, which takes a converter name, a
 * source, a target and, optionally, one facet name and value. The shared source 2.9 with ok status
 * shows how the number lands in each target type. A copy with the null status shows what each
 * converter gives when the value isn't known. Further cases cover a format pattern, the falseValue
 * facet, a non-number target and an ordinal out of range.
 */
package javax.baja.converters;

import static javax.baja.converters.Host.*;
import static org.junit.Assert.*;

import javax.baja.status.BStatus;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BDouble;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BFloat;
import javax.baja.sys.BInteger;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BString;
import javax.baja.sys.BWeekday;

import org.junit.Test;

/**
 * Status numeric to absolute time, boolean, enum, number, relative time, status value and string.
 */
public class StatusNumericConvertersTest
{
  /**
   * Same number as UNKNOWN, so any difference between their results comes from the status alone.
   */
  private static final BStatusNumeric VALUE = numeric(2.9, BStatus.ok);
  private static final BStatusNumeric UNKNOWN = numeric(2.9, BStatus.nullStatus);

  @Test
  public void convertsAStatusNumericToEachTargetType()
  {
    // 2.9 becomes 2 in each integral target here: 2 ms of absolute time, integer 2, 2 ms of
    // relative time and ordinal 2.
    assertEquals(BAbsTime.make(2), convert("StatusNumericToAbsTime", VALUE, BAbsTime.DEFAULT));
    // 2.9 is not the false value, so the result is true.
    assertEquals(BBoolean.TRUE, convert("StatusNumericToBoolean", VALUE, BBoolean.FALSE));
    assertEquals(dynamic("2@a=1,b=2"), convert("StatusNumericToDynamicEnum", VALUE, dynamic("0@a=1,b=2")));
    // The test expects ordinal 2 of the weekday range to be tuesday.
    assertSame(BWeekday.tuesday, convert("StatusNumericToFrozenEnum", VALUE, BWeekday.sunday));
    assertEquals(BInteger.make(2), convert("StatusNumericToNumber", VALUE, BInteger.DEFAULT));
    assertEquals(BRelTime.make(2), convert("StatusNumericToRelTime", VALUE, BRelTime.DEFAULT));
    // The target's own null status is replaced by the source's ok status.
    assertEquals("true {ok}", convert("StatusNumericToStatusBoolean", VALUE, bool(false, BStatus.nullStatus)).toString());
    // Ordinal 2 names tag b in the target's range a=1,b=2.
    assertEquals("b {ok}", convert("StatusNumericToStatusEnum", VALUE, statusEnum("1@a=1,b=2", BStatus.nullStatus)).toString());
    // Pattern 0.00 pads 2.9 to two decimals, giving 2.90.
    assertEquals("2.90 {ok}", convert("StatusNumericToStatusString", VALUE, string("", BStatus.nullStatus), "format", BString.make("0.00")).toString());
    // Without a format the plain number text 2.9 is given.
    assertEquals(BString.make("2.9"), convert("StatusNumericToString", VALUE, BString.DEFAULT));
  }

  @Test
  public void aNullStatusKeepsTheTargetOrGivesNaNOrNull()
  {
    BDynamicEnum dynamicTarget = dynamic("0@a=1,b=2");
    BInteger integral = BInteger.make(4);
    BRelTime duration = BRelTime.make(9);
    // An unknown number gives the null time, not the epoch target.
    assertSame(BAbsTime.NULL, convert("StatusNumericToAbsTime", UNKNOWN, BAbsTime.DEFAULT));
    assertSame(BBoolean.FALSE, convert("StatusNumericToBoolean", UNKNOWN, BBoolean.FALSE));
    assertSame(dynamicTarget, convert("StatusNumericToDynamicEnum", UNKNOWN, dynamicTarget));
    assertSame(BWeekday.friday, convert("StatusNumericToFrozenEnum", UNKNOWN, BWeekday.friday));
    assertSame(duration, convert("StatusNumericToRelTime", UNKNOWN, duration));
    assertSame(BString.DEFAULT, convert("StatusNumericToString", UNKNOWN, BString.DEFAULT));
    // An integer target comes back as is, while double and float targets give their NaN instances.
    assertSame(integral, convert("StatusNumericToNumber", UNKNOWN, integral));
    assertSame(BDouble.NaN, convert("StatusNumericToNumber", UNKNOWN, BDouble.DEFAULT));
    assertSame(BFloat.NaN, convert("StatusNumericToNumber", UNKNOWN, BFloat.DEFAULT));
  }

  @Test
  public void theStatusIsCopiedWithTheValue()
  {
    // The value is still converted, 2.9 to true, and the null status replaces the target's ok.
    assertEquals("true {null}", convert("StatusNumericToStatusBoolean", UNKNOWN, bool(false, BStatus.ok)).toString());
    assertEquals("b {null}", convert("StatusNumericToStatusEnum", UNKNOWN, statusEnum("1@a=1,b=2", BStatus.ok)).toString());
    // With no format facet the text is plain 2.9, and the fault status is copied.
    assertEquals("2.9 {fault}", convert("StatusNumericToStatusString", numeric(2.9, BStatus.fault), string("", BStatus.ok)).toString());
  }

  @Test
  public void aBadPatternKeepsTheTargetOrSetsFault()
  {
    BString old = BString.make("old");
    // A pattern that can't be used leaves a plain string target unchanged, while a status string
    // keeps its text old and takes fault status.
    assertSame(old, convert("StatusNumericToString", VALUE, old, "format", BString.make("0.0.0")));
    assertEquals("old {fault}", convert("StatusNumericToStatusString", VALUE, string("old", BStatus.ok), "format", BString.make("0.0.0")).toString());
    // A usable pattern replaces the old text: 0.000 gives 2.900.
    assertEquals(BString.make("2.900"), convert("StatusNumericToString", VALUE, old, "format", BString.make("0.000")));
  }

  @Test
  public void onlyTheExactFalseValueGivesFalse()
  {
    // With falseValue set to 2.9 the source itself is the false value, so even a TRUE target turns
    // FALSE.
    assertEquals(BBoolean.FALSE, convert("StatusNumericToBoolean", VALUE, BBoolean.TRUE, "falseValue", BDouble.make(2.9)));
    // Without a falseValue facet, 0 gives false.
    assertEquals("false {ok}", convert("StatusNumericToStatusBoolean", numeric(0, BStatus.ok), bool(true, BStatus.ok)).toString());
  }

  @Test
  public void statusNumericToNumberFollowsTheTargetsType()
  {
    assertEquals(BDouble.make(2.9), convert("StatusNumericToNumber", VALUE, BDouble.DEFAULT));
    // The target decides the number type, and a string target throws; the next call shows it
    // throws under the null status too, rather than keeping the target.
    assertThrows(IllegalStateException.class, () -> convert("StatusNumericToNumber", VALUE, BString.DEFAULT));
    assertThrows(IllegalStateException.class, () -> convert("StatusNumericToNumber", UNKNOWN, BString.DEFAULT));
  }

  @Test
  public void anOrdinalOutsideTheFrozenRangeKeepsTheTarget()
  {
    // Ordinal 7 names no weekday, so the friday target comes back as is.
    assertSame(BWeekday.friday, convert("StatusNumericToFrozenEnum", numeric(7, BStatus.ok), BWeekday.friday));
  }
}
