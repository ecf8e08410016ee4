/*
 * Checks BNumericToSimpleMap, which maps inclusive ranges of numbers to simple values with an
 * optional default. It covers lookups at and beyond the ends of ranges, the text form and its
 * round trip, equal hashes for equal maps, maps made only from a default, the shared NULL map and
 * the errors for bad text or arrays.
 */
package javax.baja.converters;

import static org.junit.Assert.*;

import javax.baja.sys.BBoolean;
import javax.baja.sys.BSimple;
import javax.baja.sys.BString;
import javax.baja.sys.TypeNotFoundException;

import org.junit.Test;

/**
 * BNumericToSimpleMap: inclusive ranges of numbers to simple values.
 */
public class NumericToSimpleMapTest
{
  /**
   * Builds two ranges, 0 to 50 giving false and 50 to 100 giving true, with no default; each call
   * makes a new map, so the equality tests compare separate objects.
   */
  private static BNumericToSimpleMap make()
  {
    return BNumericToSimpleMap.make(new double[] { 0, 50 }, new double[] { 50, 100 },
      new BSimple[] { BBoolean.FALSE, BBoolean.TRUE }, null);
  }

  @Test
  public void mapsRangesAndRoundTripsThroughItsText()
    throws Exception
  {
    BNumericToSimpleMap map = make();
    // 50 lies in both ranges and the first range gives false; 100 is the upper end and still
    // counts as inside, while 100.5 is in no range and, with no default, gives null.
    assertEquals(BBoolean.FALSE, map.get(50));
    assertEquals(BBoolean.TRUE, map.get(100));
    assertNull(map.get(100.5));
    String text = map.encodeToString();
    // Each range is written as low:high=value; with both bounds as doubles.
    assertEquals("baja:Boolean 0.0:50.0=false;50.0:100.0=true;", text);
    assertEquals(map, BNumericToSimpleMap.make(text));
  }

  @Test
  public void equalMapsHashAlike()
  {
    assertEquals(make(), make());
    assertEquals(make().hashCode(), make().hashCode());
  }

  @Test
  public void aValueInNoRangeGivesTheDefault()
    throws Exception
  {
    // The doubled semicolon decodes to a single one, so the value is a;b, and 3 falls outside 1 to
    // 2 and gets the default.
    BNumericToSimpleMap map = BNumericToSimpleMap.make("baja:String 1.0:2.0=a;;b;default=none;");
    assertEquals(BString.make("a;b"), map.get(1.5));
    assertEquals(BString.make("none"), map.get(3));
    // A map made only from a default gives that value for any number.
    assertEquals(BString.make("x"), BNumericToSimpleMap.make(BString.make("x")).get(-7));
  }

  @Test
  public void nullTextAndAnEmptyMapAreTheSharedNull()
    throws Exception
  {
    assertSame(BNumericToSimpleMap.NULL, BNumericToSimpleMap.make("null"));
    assertSame(BNumericToSimpleMap.NULL, BNumericToSimpleMap.make(new double[0], new double[0], new BSimple[0], null));
    assertEquals("null", BNumericToSimpleMap.NULL.encodeToString());
  }

  @Test
  public void badTextOrArraysAreRefused()
  {
    // Each of these is refused: text without a type, a bound that is not a number, an unknown
    // type, and bound arrays of different lengths.
    assertThrows(IllegalArgumentException.class, () -> BNumericToSimpleMap.make("0.0:1.0=a;"));
    assertThrows(IllegalArgumentException.class, () -> BNumericToSimpleMap.make("baja:String zero:1.0=a;"));
    assertThrows(TypeNotFoundException.class, () -> BNumericToSimpleMap.make("baja:NoSuchType 0.0:1.0=a;"));
    assertThrows(IllegalArgumentException.class, () -> BNumericToSimpleMap.make(new double[1], new double[0], new BSimple[0], null));
  }
}
