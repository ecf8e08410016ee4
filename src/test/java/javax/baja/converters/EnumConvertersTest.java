/*
 * Checks the enum converters for dynamic and frozen enum sources. It covers each target kind, the
 * falseValue ordinal that alone reads as false, an ordinal without a tag, the type of the number
 * target and a dynamic ordinal beyond a frozen enum's range.
 */
package javax.baja.converters;

import static javax.baja.converters.Host.*;
import static org.junit.Assert.*;

import javax.baja.status.BStatus;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BDouble;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BInteger;
import javax.baja.sys.BLong;
import javax.baja.sys.BString;
import javax.baja.sys.BWeekday;

import org.junit.Test;

/**
 * Enum to boolean, number, status value and string, and dynamic enum to frozen enum.
 */
public class EnumConvertersTest
{
  private static final BDynamicEnum ON = dynamic("1@off=0,on=1");

  @Test
  public void convertsAnEnumToEachTargetType()
  {
    assertEquals(BBoolean.TRUE, convert("EnumToBoolean", ON, BBoolean.FALSE));
    // Tuesday's ordinal 2 becomes the double.
    assertEquals(BDouble.make(2), convert("EnumToNumber", BWeekday.tuesday, BDouble.DEFAULT));
    assertEquals("true {ok}", convert("EnumToStatusBoolean", ON, bool(false, BStatus.fault)).toString());
    // The status enum takes the weekday itself, with an ok status.
    assertEquals("tuesday {ok}", convert("EnumToStatusEnum", BWeekday.tuesday, statusEnum("0", BStatus.nullStatus)).toString());
    assertEquals("1.0 {ok}", convert("EnumToStatusNumeric", ON, numeric(0, BStatus.fault)).toString());
    assertEquals("on {ok}", convert("EnumToStatusString", ON, string("", BStatus.nullStatus)).toString());
    assertEquals(BString.make("on"), convert("EnumToString", ON, BString.DEFAULT));
    // Ordinal 1 of the dynamic enum selects the weekday monday.
    assertSame(BWeekday.monday, convert("DynamicEnumToFrozenEnum", ON, BWeekday.sunday));
  }

  @Test
  public void onlyTheFalseValueOrdinalIsFalse()
  {
    // The default falseValue is ordinal 0; the next line moves it to 2 so that ordinal 0 reads
    // true, and then tuesday's ordinal 2 reads false.
    assertEquals(BBoolean.FALSE, convert("EnumToBoolean", dynamic("0@off=0,on=1"), BBoolean.TRUE));
    assertEquals(BBoolean.TRUE, convert("EnumToBoolean", dynamic("0@off=0,on=1"), BBoolean.FALSE, "falseValue", BInteger.make(2)));
    assertEquals("false {ok}", convert("EnumToStatusBoolean", BWeekday.tuesday, bool(true, BStatus.ok), "falseValue", BInteger.make(2)).toString());
  }

  @Test
  public void anOrdinalWithoutATagShowsItsDigits()
  {
    // Ordinal 5 is outside the range's tags, so the text is just its digits.
    assertEquals(BString.make("5"), convert("EnumToString", dynamic("5@off=0,on=1"), BString.DEFAULT));
  }

  @Test
  public void enumToNumberFollowsTheTargetsType()
  {
    // Saturday is ordinal 6, and a BLong target gives a long.
    assertEquals(BLong.make(6), convert("EnumToNumber", BWeekday.saturday, BLong.DEFAULT));
    assertThrows(IllegalStateException.class, () -> convert("EnumToNumber", ON, BString.DEFAULT));
  }

  @Test
  public void anOrdinalOutsideTheFrozenRangeKeepsTheTarget()
  {
    // Ordinal 9 has no weekday, so the target friday is kept.
    assertSame(BWeekday.friday, convert("DynamicEnumToFrozenEnum", dynamic("9"), BWeekday.friday));
  }
}
