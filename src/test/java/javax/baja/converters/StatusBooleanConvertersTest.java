/*
 * Checks the status-boolean converters. With an ok status they behave like the boolean converters.
 * With a null status, plain targets come back as the same objects, number targets get their type's
 * shared NaN or are kept when integral, and status targets take the converted value together with
 * the source's status. The number converter checks its target's type before the status, so a
 * target that is not a number fails even when the source has a null status.
 */
package javax.baja.converters;

import static javax.baja.converters.Host.*;
import static org.junit.Assert.*;

import javax.baja.status.BStatus;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BDouble;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BFloat;
import javax.baja.sys.BInteger;
import javax.baja.sys.BString;
import javax.baja.sys.BWeekday;

import org.junit.Test;

/**
 * Status boolean to boolean, enum, number, status value and string.
 */
public class StatusBooleanConvertersTest
{
  /**
   * TRUE and UNKNOWN hold the same value and differ only in status.
   */
  private static final BStatusBoolean TRUE = bool(true, BStatus.ok);
  private static final BStatusBoolean UNKNOWN = bool(true, BStatus.nullStatus);

  @Test
  public void convertsAStatusBooleanToEachTargetType()
  {
    assertEquals(BBoolean.TRUE, convert("StatusBooleanToBoolean", TRUE, BBoolean.FALSE));
    assertEquals(dynamic("1@off=0,on=1"), convert("StatusBooleanToDynamicEnum", TRUE, dynamic("0@off=0,on=1")));
    // True maps to ordinal 1, which is the weekday monday.
    assertSame(BWeekday.monday, convert("StatusBooleanToFrozenEnum", TRUE, BWeekday.sunday));
    // True gives 1 by default.
    assertEquals(BDouble.make(1), convert("StatusBooleanToNumber", TRUE, BDouble.DEFAULT));
    assertEquals("on {ok}", convert("StatusBooleanToStatusEnum", TRUE, statusEnum("0@off=0,on=1", BStatus.nullStatus)).toString());
    assertEquals("1.0 {ok}", convert("StatusBooleanToStatusNumeric", TRUE, numeric(0, BStatus.nullStatus)).toString());
    // A plain string target gets only the value's text, without the status.
    assertEquals(BString.make("true"), convert("StatusBooleanToString", TRUE, BString.DEFAULT));
  }

  @Test
  public void aNullStatusKeepsTheTargetOrGivesNaN()
  {
    BDynamicEnum dynamicTarget = dynamic("0@off=0,on=1");
    BInteger integral = BInteger.make(4);
    assertSame(BBoolean.FALSE, convert("StatusBooleanToBoolean", UNKNOWN, BBoolean.FALSE));
    assertSame(dynamicTarget, convert("StatusBooleanToDynamicEnum", UNKNOWN, dynamicTarget));
    assertSame(BWeekday.friday, convert("StatusBooleanToFrozenEnum", UNKNOWN, BWeekday.friday));
    assertSame(BString.DEFAULT, convert("StatusBooleanToString", UNKNOWN, BString.DEFAULT));
    // Double and float targets get their shared NaN; BInteger has no NaN, so the integral target
    // is kept.
    assertSame(BDouble.NaN, convert("StatusBooleanToNumber", UNKNOWN, BDouble.DEFAULT));
    assertSame(BFloat.NaN, convert("StatusBooleanToNumber", UNKNOWN, BFloat.DEFAULT));
    assertSame(integral, convert("StatusBooleanToNumber", UNKNOWN, integral));
  }

  @Test
  public void theStatusIsCopiedWithTheValue()
  {
    // The value is still converted even though the status is null, and the null status goes over
    // with it.
    assertEquals("on {null}", convert("StatusBooleanToStatusEnum", UNKNOWN, statusEnum("0@off=0,on=1", BStatus.ok)).toString());
    // False gives 0.0, and the fault status replaces the target's ok.
    assertEquals("0.0 {fault}", convert("StatusBooleanToStatusNumeric", bool(false, BStatus.fault), numeric(5, BStatus.ok)).toString());
  }

  @Test
  public void theConfiguredOrdinalsAndValuesAreUsed()
  {
    // 16777217 is one above 2^24 and no float can hold it exactly, so the exact double shows that
    // no float step is taken.
    assertEquals(BDouble.make(16777217), convert("StatusBooleanToNumber", TRUE, BDouble.DEFAULT, "trueValue", BInteger.make(16777217)));
    // falseOrdinal 5 lies outside the range's tags, yet the dynamic enum still takes it.
    assertEquals(dynamic("5@off=0,on=1"), convert("StatusBooleanToDynamicEnum", bool(false, BStatus.ok), dynamic("0@off=0,on=1"), "falseOrdinal", BInteger.make(5)));
    assertEquals("3 {ok}", convert("StatusBooleanToStatusEnum", TRUE, statusEnum("0@off=0,on=1", BStatus.ok), "trueOrdinal", BInteger.make(3)).toString());
    // Ordinal 9 has no weekday, so friday stays.
    assertSame(BWeekday.friday, convert("StatusBooleanToFrozenEnum", TRUE, BWeekday.friday, "trueOrdinal", BInteger.make(9)));
  }

  @Test
  public void aTargetThatIsNoNumberIsRefused()
  {
    assertThrows(IllegalStateException.class, () -> convert("StatusBooleanToNumber", TRUE, BString.DEFAULT));
    // Both calls throw IllegalStateException, so the target check happens before a null status
    // could keep the target.
    assertThrows(IllegalStateException.class, () -> convert("StatusBooleanToNumber", UNKNOWN, BString.DEFAULT));
  }
}
