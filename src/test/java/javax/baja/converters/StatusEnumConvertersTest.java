/*
 * Checks the status-enum converters. ON and UNKNOWN share ordinal 1, tagged on, and differ only in
 * status. A null status makes plain targets come back unchanged, number targets get their type's
 * NaN or keep an integral target, and status targets take the converted value with the null
 * status. The string forms include the source's status text, so a status string shows two
 * statuses.
 */
package javax.baja.converters;

import static javax.baja.converters.Host.*;
import static org.junit.Assert.*;

import javax.baja.status.BStatus;
import javax.baja.status.BStatusEnum;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BDouble;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BFloat;
import javax.baja.sys.BInteger;
import javax.baja.sys.BString;
import javax.baja.sys.BWeekday;

import org.junit.Test;

/**
 * Status enum to boolean, enum, number, status value and string.
 */
public class StatusEnumConvertersTest
{
  private static final BStatusEnum ON = statusEnum("1@off=0,on=1", BStatus.ok);
  private static final BStatusEnum UNKNOWN = statusEnum("1@off=0,on=1", BStatus.nullStatus);

  @Test
  public void convertsAStatusEnumToEachTargetType()
  {
    assertEquals(BBoolean.TRUE, convert("StatusEnumToBoolean", ON, BBoolean.FALSE));
    // Only the ordinal passes over: the result keeps the target's no/yes range, so ordinal 1 reads
    // as yes.
    assertEquals(dynamic("1@no=0,yes=1"), convert("StatusEnumToDynamicEnum", ON, dynamic("0@no=0,yes=1")));
    // Ordinal 1 selects monday.
    assertSame(BWeekday.monday, convert("StatusEnumToFrozenEnum", ON, BWeekday.sunday));
    assertEquals(BInteger.make(1), convert("StatusEnumToNumber", ON, BInteger.DEFAULT));
    assertEquals("true {ok}", convert("StatusEnumToStatusBoolean", ON, bool(false, BStatus.nullStatus)).toString());
    assertEquals("1.0 {ok}", convert("StatusEnumToStatusNumeric", ON, numeric(0, BStatus.nullStatus)).toString());
    // The value text is the whole source with its status, and the target's own status follows it.
    assertEquals("on {ok} {ok}", convert("StatusEnumToStatusString", ON, string("", BStatus.nullStatus)).toString());
    // Even a plain string target gets the source's status text.
    assertEquals(BString.make("on {ok}"), convert("StatusEnumToString", ON, BString.DEFAULT));
  }

  @Test
  public void aNullStatusKeepsTheTargetOrGivesNaN()
  {
    BDynamicEnum dynamicTarget = dynamic("0@off=0,on=1");
    BInteger integral = BInteger.make(4);
    assertSame(BBoolean.FALSE, convert("StatusEnumToBoolean", UNKNOWN, BBoolean.FALSE));
    assertSame(dynamicTarget, convert("StatusEnumToDynamicEnum", UNKNOWN, dynamicTarget));
    assertSame(BWeekday.friday, convert("StatusEnumToFrozenEnum", UNKNOWN, BWeekday.friday));
    assertSame(BString.DEFAULT, convert("StatusEnumToString", UNKNOWN, BString.DEFAULT));
    // Double and float targets get their shared NaN, and the integral target is kept.
    assertSame(BDouble.NaN, convert("StatusEnumToNumber", UNKNOWN, BDouble.DEFAULT));
    assertSame(BFloat.NaN, convert("StatusEnumToNumber", UNKNOWN, BFloat.DEFAULT));
    assertSame(integral, convert("StatusEnumToNumber", UNKNOWN, integral));
  }

  @Test
  public void theStatusIsCopiedWithTheValue()
  {
    assertEquals("true {null}", convert("StatusEnumToStatusBoolean", UNKNOWN, bool(false, BStatus.ok)).toString());
    assertEquals("1.0 {null}", convert("StatusEnumToStatusNumeric", UNKNOWN, numeric(0, BStatus.ok)).toString());
    // The null status goes both into the text and onto the target.
    assertEquals("on {null} {null}", convert("StatusEnumToStatusString", UNKNOWN, string("", BStatus.ok)).toString());
  }

  @Test
  public void onlyTheFalseValueOrdinalIsFalse()
  {
    // Ordinal 0 is false by default; the next line moves falseValue to 1, so ON then reads false.
    assertEquals(BBoolean.FALSE, convert("StatusEnumToBoolean", statusEnum("0", BStatus.ok), BBoolean.TRUE));
    assertEquals(BBoolean.FALSE, convert("StatusEnumToBoolean", ON, BBoolean.TRUE, "falseValue", BInteger.make(1)));
    assertEquals("false {ok}", convert("StatusEnumToStatusBoolean", ON, bool(true, BStatus.ok), "falseValue", BInteger.make(1)).toString());
  }

  @Test
  public void statusEnumToNumberFollowsTheTargetsType()
  {
    // Ordinal 16777217 reaches the double exactly, which a float could not hold.
    assertEquals(BDouble.make(16777217), convert("StatusEnumToNumber", statusEnum("16777217", BStatus.ok), BDouble.DEFAULT));
    assertThrows(IllegalStateException.class, () -> convert("StatusEnumToNumber", ON, BString.DEFAULT));
  }

  @Test
  public void anOrdinalOutsideTheFrozenRangeKeepsTheTarget()
  {
    // 9 is beyond the weekday ordinals, so friday is kept.
    assertSame(BWeekday.friday, convert("StatusEnumToFrozenEnum", statusEnum("9", BStatus.ok), BWeekday.friday));
  }
}
