/*
 * Checks the boolean converters for each target kind, the configured true and false ordinals and
 * values, a double target that must hold a large int exactly, and an ordinal outside a frozen
 * enum's range. In every case here the status targets come back with an ok status, whatever status
 * they held before.
 */
package javax.baja.converters;

import static javax.baja.converters.Host.*;
import static org.junit.Assert.*;

import javax.baja.status.BStatus;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BDouble;
import javax.baja.sys.BInteger;
import javax.baja.sys.BString;
import javax.baja.sys.BWeekday;

import org.junit.Test;

/**
 * Boolean to enum, number and status value.
 */
public class BooleanConvertersTest
{
  @Test
  public void convertsABooleanToEachTargetType()
  {
    // By default true maps to ordinal 1, and the target's range of tags is kept.
    assertEquals(dynamic("1@off=0,on=1"), convert("BooleanToDynamicEnum", BBoolean.TRUE, dynamic("0@off=0,on=1")));
    // Ordinal 1 of BWeekday is monday, so true picks it.
    assertSame(BWeekday.monday, convert("BooleanToFrozenEnum", BBoolean.TRUE, BWeekday.sunday));
    assertEquals(BInteger.make(1), convert("BooleanToNumber", BBoolean.TRUE, BInteger.DEFAULT));
    assertEquals("true {ok}", convert("BooleanToStatusBoolean", BBoolean.TRUE, bool(false, BStatus.nullStatus)).toString());
    assertEquals("off {ok}", convert("BooleanToStatusEnum", BBoolean.FALSE, statusEnum("1@off=0,on=1", BStatus.fault)).toString());
    assertEquals("0.0 {ok}", convert("BooleanToStatusNumeric", BBoolean.FALSE, numeric(5, BStatus.fault)).toString());
    assertEquals("false {ok}", convert("BooleanToStatusString", BBoolean.FALSE, string("x", BStatus.nullStatus)).toString());
  }

  @Test
  public void theConfiguredOrdinalsAndValuesAreUsed()
  {
    assertEquals(dynamic("3@off=0,on=1"), convert("BooleanToDynamicEnum", BBoolean.TRUE, dynamic("0@off=0,on=1"), "trueOrdinal", BInteger.make(3)));
    // With falseOrdinal set to 6, false selects saturday.
    assertSame(BWeekday.saturday, convert("BooleanToFrozenEnum", BBoolean.FALSE, BWeekday.sunday, "falseOrdinal", BInteger.make(6)));
    assertEquals("7 {ok}", convert("BooleanToStatusEnum", BBoolean.TRUE, statusEnum("0@off=0,on=1", BStatus.ok), "trueOrdinal", BInteger.make(7)).toString());
    assertEquals("-4.0 {ok}", convert("BooleanToStatusNumeric", BBoolean.FALSE, numeric(0, BStatus.ok), "falseValue", BInteger.make(-4)).toString());
  }

  @Test
  public void booleanToNumberFollowsTheTargetsType()
  {
    // 16777217 is one above 2^24, the first integer a float cannot hold; the double keeps it
    // exactly, so the value does not pass through a float on the way.
    assertEquals(BDouble.make(16777217), convert("BooleanToNumber", BBoolean.TRUE, BDouble.DEFAULT, "trueValue", BInteger.make(16777217)));
    assertThrows(IllegalStateException.class, () -> convert("BooleanToNumber", BBoolean.TRUE, BString.DEFAULT));
  }

  @Test
  public void anOrdinalOutsideTheFrozenRangeKeepsTheTarget()
  {
    // Ordinal 9 has no weekday, so the target friday comes back unchanged.
    assertSame(BWeekday.friday, convert("BooleanToFrozenEnum", BBoolean.TRUE, BWeekday.friday, "trueOrdinal", BInteger.make(9)));
  }
}
