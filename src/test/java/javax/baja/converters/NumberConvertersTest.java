/*
 * Checks the number converters for each target kind, NaN input, the number target's type, the
 * exact falseValue test, how the falseValue property decodes its text, the format pattern and an
 * ordinal beyond a frozen enum's range. Most tests go through the host helper. One test makes
 * converters by type and decodes text against a property's current value, the same path the
 * command-line tool uses to set properties. NaN mostly keeps the target, or for status targets
 * keeps the value and marks the status null.
 */
package javax.baja.converters;

import static javax.baja.converters.Host.*;
import static org.junit.Assert.*;

import javax.baja.status.BStatus;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BDouble;
import javax.baja.sys.BFloat;
import javax.baja.sys.BInteger;
import javax.baja.sys.BLong;
import javax.baja.sys.BNumber;
import javax.baja.sys.BObject;
import javax.baja.sys.BRelTime;
import javax.baja.sys.BSimple;
import javax.baja.sys.BString;
import javax.baja.sys.BTime;
import javax.baja.sys.BWeekday;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.util.BConverter;

import org.junit.Test;

/**
 * Number to boolean, enum, number, relative time, status value, string and time.
 */
public class NumberConvertersTest
{
  @Test
  public void convertsANumberToEachTargetType()
  {
    assertEquals(BBoolean.TRUE, convert("NumberToBoolean", BDouble.make(2), BBoolean.FALSE));
    // 1.7 is cut to ordinal 1, not rounded.
    assertEquals(dynamic("1@off=0,on=1"), convert("NumberToDynamicEnum", BDouble.make(1.7), dynamic("0@off=0,on=1")));
    assertSame(BWeekday.tuesday, convert("NumberToFrozenEnum", BInteger.make(2), BWeekday.sunday));
    // -3.9 becomes -3, so the fraction is dropped toward zero.
    assertEquals(BLong.make(-3), convert("NumberToNumber", BDouble.make(-3.9), BLong.DEFAULT));
    // 1500.7 ms becomes 1500 ms.
    assertEquals(BRelTime.make(1500), convert("NumberToRelTime", BDouble.make(1500.7), BRelTime.DEFAULT));
    assertEquals("true {ok}", convert("NumberToStatusBoolean", BInteger.make(5), bool(false, BStatus.fault)).toString());
    assertEquals("on {ok}", convert("NumberToStatusEnum", BInteger.make(1), statusEnum("0@off=0,on=1", BStatus.nullStatus)).toString());
    assertEquals("2.5 {ok}", convert("NumberToStatusNumeric", BFloat.make(2.5f), numeric(0, BStatus.fault)).toString());
    // Pattern 0.00 keeps two decimals, so 3.14159 shows as 3.14.
    assertEquals("3.14 {ok}", convert("NumberToStatusString", BDouble.make(3.14159), string("", BStatus.ok), "format", BString.make("0.00")).toString());
    // Pattern #,##0 rounds to a whole number with grouping, so 12345.6 gives 12,346.
    assertEquals(BString.make("12,346"), convert("NumberToString", BDouble.make(12345.6), BString.DEFAULT, "format", BString.make("#,##0")));
    // The number is taken as milliseconds since midnight, and 3600000 is one hour.
    assertEquals(BTime.make(BRelTime.make(3600000)), convert("NumberToTime", BLong.make(3600000), BTime.DEFAULT));
  }

  @Test
  public void nanKeepsTheTargetOrMarksItNull()
  {
    BObject target = BRelTime.make(7);
    // With NaN, plain targets come back as the same objects.
    assertSame(BBoolean.TRUE, convert("NumberToBoolean", BDouble.NaN, BBoolean.TRUE));
    assertSame(target, convert("NumberToRelTime", BFloat.NaN, target));
    assertEquals("4.0 {null}", convert("NumberToStatusNumeric", BDouble.NaN, numeric(4, BStatus.ok)).toString());
    assertEquals("true {null}", convert("NumberToStatusBoolean", BFloat.NaN, bool(true, BStatus.ok)).toString());
    assertEquals("on {null}", convert("NumberToStatusEnum", BDouble.NaN, statusEnum("1@off=0,on=1", BStatus.ok)).toString());
    assertEquals("old {null}", convert("NumberToStatusString", BDouble.NaN, string("old", BStatus.ok)).toString());
    // NumberToString writes NaN as text instead of keeping the old target, and the pattern is not
    // applied.
    assertEquals(BString.make("NaN"), convert("NumberToString", BDouble.NaN, BString.make("old"), "format", BString.make("0.0")));
    // NumberToTime gives BTime.DEFAULT itself instead of the target.
    assertSame(BTime.DEFAULT, convert("NumberToTime", BDouble.NaN, BTime.make(BRelTime.make(5000))));
  }

  @Test
  public void numberToNumberFollowsTheTargetsType()
  {
    BInteger integral = BInteger.make(8);
    // For NaN, a double or float target gets that type's shared NaN; an integer target has no NaN,
    // so it is kept.
    assertSame(BDouble.NaN, convert("NumberToNumber", BFloat.NaN, BDouble.DEFAULT));
    assertSame(BFloat.NaN, convert("NumberToNumber", BDouble.NaN, BFloat.DEFAULT));
    assertSame(integral, convert("NumberToNumber", BDouble.NaN, integral));
    // 1e10 exceeds the int range, so the result is BInteger.MAX.
    assertEquals(BInteger.MAX, convert("NumberToNumber", BDouble.make(1e10), BInteger.DEFAULT));
    // 16777217 arrives in the double exactly, which would fail if the value went through a float.
    assertEquals(BDouble.make(16777217), convert("NumberToNumber", BInteger.make(16777217), BDouble.DEFAULT));
    assertThrows(IllegalStateException.class, () -> convert("NumberToNumber", BDouble.make(1), BString.DEFAULT));
  }

  @Test
  public void onlyTheExactFalseValueGivesFalse()
  {
    assertEquals(BBoolean.FALSE, convert("NumberToBoolean", BInteger.make(0), BBoolean.TRUE));
    // Even 0.0001 gives true, because only a value equal to falseValue gives false.
    assertEquals(BBoolean.TRUE, convert("NumberToBoolean", BDouble.make(0.0001), BBoolean.FALSE));
    assertEquals(BBoolean.FALSE, convert("NumberToBoolean", BDouble.make(2.5), BBoolean.TRUE, "falseValue", BDouble.make(2.5)));
    // A falseValue of -1 matches the float -1, so the status boolean is false.
    assertEquals("false {ok}", convert("NumberToStatusBoolean", BFloat.make(-1), bool(true, BStatus.ok), "falseValue", BDouble.make(-1)).toString());
  }

  @Test
  public void theFalseValueTextMayHoldAFraction()
    throws Exception
  {
    for (String name : new String[] { "NumberToBoolean", "NumberToStatusBoolean", "StatusNumericToBoolean" })
    {
      BConverter c = (BConverter)Sys.getType("baja:" + name).getInstance();
      Property falseValue = c.getProperty("falseValue");
      // The falseValue property's current value decodes 0.5 without losing the fraction, so for
      // all three converters its type can hold fractions.
      assertEquals(0.5, ((BNumber)((BSimple)c.get(falseValue)).decodeFromString("0.5")).getDouble(), 0);
    }
  }

  @Test
  public void theFormatPatternDecidesTheText()
  {
    BString old = BString.make("old");
    // With no format, the integer 5 shows as 5.
    assertEquals(BString.make("5"), convert("NumberToString", BInteger.make(5), old));
    // 0.0.0 is not a valid pattern, so the same target instance comes back; on the next line the
    // status string keeps its old text and gets a fault status.
    assertSame(old, convert("NumberToString", BDouble.make(1), old, "format", BString.make("0.0.0")));
    assertEquals("old {fault}", convert("NumberToStatusString", BDouble.make(1), string("old", BStatus.ok), "format", BString.make("0.0.0")).toString());
    // A good conversion replaces a fault status with ok.
    assertEquals("5 {ok}", convert("NumberToStatusString", BInteger.make(5), string("old", BStatus.fault)).toString());
  }

  @Test
  public void anOrdinalOutsideTheFrozenRangeKeepsTheTarget()
  {
    // Ordinal 9 has no weekday, so monday is kept.
    assertSame(BWeekday.monday, convert("NumberToFrozenEnum", BInteger.make(9), BWeekday.monday));
  }
}
