/*
 * Checks each plain-string converter through Host.convert. It covers well-formed text into each
 * target type, unreadable text, empty or null text, unknown enum tags and the falseValue facet. A
 * plain string has no status, so each status target here comes back with ok status, whatever
 * status it had.
 */
package javax.baja.converters;

import static javax.baja.converters.Host.*;
import static org.junit.Assert.*;

import javax.baja.naming.BOrd;
import javax.baja.status.BStatus;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BDouble;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BFloat;
import javax.baja.sys.BInteger;
import javax.baja.sys.BLong;
import javax.baja.sys.BString;
import javax.baja.sys.BWeekday;
import javax.baja.util.BFormat;

import org.junit.Test;

/**
 * String to absolute time, boolean, enum, format, number, ord and status value.
 */
public class StringConvertersTest
{
  private static BString text(String s)
  {
    return BString.make(s);
  }

  @Test
  public void convertsAStringToEachTargetType()
  {
    // The offset is honoured: 02:00:01 at +02:00 is 00:00:01 UTC, which is 1000 ms.
    assertEquals(BAbsTime.make(1000), convert("StringToAbsTime", text("1970-01-01T02:00:01+02:00"), BAbsTime.DEFAULT));
    assertEquals(BBoolean.FALSE, convert("StringToBoolean", text("False"), BBoolean.TRUE));
    assertEquals(dynamic("1@off=0,on=1"), convert("StringToDynamicEnum", text("on"), dynamic("0@off=0,on=1")));
    assertEquals(BFormat.make("%.% units"), convert("StringToFormat", text("%.% units"), BFormat.DEFAULT));
    assertSame(BWeekday.tuesday, convert("StringToFrozenEnum", text("tuesday"), BWeekday.sunday));
    // A long target gives a long result.
    assertEquals(BLong.make(42), convert("StringToNumber", text("42"), BLong.DEFAULT));
    assertEquals(BOrd.make("file:/data/a.txt"), convert("StringToOrd", text("file:/data/a.txt"), BOrd.NULL));
    // Here yes reads as true, and the target's null status becomes ok.
    assertEquals("true {ok}", convert("StringToStatusBoolean", text("yes"), bool(false, BStatus.nullStatus)).toString());
    // Exponent text 1e3 reads as 1000, and the fault status gives way to ok.
    assertEquals("1000.0 {ok}", convert("StringToStatusNumeric", text("1e3"), numeric(0, BStatus.fault)).toString());
    assertEquals("text {ok}", convert("StringToStatusString", text("text"), string("", BStatus.nullStatus)).toString());
  }

  @Test
  public void unreadableTextGivesNullNaNTheTargetOrFault()
  {
    BInteger integral = BInteger.make(4);
    assertSame(BAbsTime.NULL, convert("StringToAbsTime", text("yesterday"), BAbsTime.DEFAULT));
    // 3.5 leaves an integer target as is, while text that isn't a number gives the NaN of a double
    // or float target.
    assertSame(integral, convert("StringToNumber", text("3.5"), integral));
    assertSame(BDouble.NaN, convert("StringToNumber", text("many"), BDouble.DEFAULT));
    assertSame(BFloat.NaN, convert("StringToNumber", text("many"), BFloat.DEFAULT));
    // The target keeps 7.0 and takes fault.
    assertEquals("7.0 {fault}", convert("StringToStatusNumeric", text("many"), numeric(7, BStatus.ok)).toString());
    assertThrows(IllegalStateException.class, () -> convert("StringToNumber", text("1"), BString.DEFAULT));
  }

  @Test
  public void emptyOrNullTextGivesTheDefaultFormatAndTheNullOrd()
  {
    // Empty text, and null in any case, give the default format and the null ord, whatever the
    // target held.
    assertSame(BFormat.DEFAULT, convert("StringToFormat", text(""), BFormat.make("x")));
    assertSame(BFormat.DEFAULT, convert("StringToFormat", text("NULL"), BFormat.make("x")));
    assertSame(BOrd.NULL, convert("StringToOrd", text(""), BOrd.make("file:/a")));
    assertSame(BOrd.NULL, convert("StringToOrd", text("Null"), BOrd.make("file:/a")));
  }

  @Test
  public void anUnknownTagKeepsTheTarget()
  {
    BDynamicEnum dynamicTarget = dynamic("0@off=0,on=1");
    assertSame(dynamicTarget, convert("StringToDynamicEnum", text("auto"), dynamicTarget));
    assertSame(BWeekday.friday, convert("StringToFrozenEnum", text("someday"), BWeekday.friday));
  }

  @Test
  public void onlyTheFalseValueIsFalse()
  {
    // OFF matches falseValue off without regard to case.
    assertEquals(BBoolean.FALSE, convert("StringToBoolean", text("OFF"), BBoolean.TRUE, "falseValue", BString.make("off")));
    // FALSE reads as false, and the target's fault status becomes ok.
    assertEquals("false {ok}", convert("StringToStatusBoolean", text("FALSE"), bool(true, BStatus.fault)).toString());
  }
}
