/*
 * Checks BEnumToSimpleMap, which maps sets of enum ordinals to simple values with an optional
 * default. It covers lookups, the text encoding and decoding, equality and hash after a round
 * trip, the shared NULL map and the errors raised for bad text or arrays.
 */
package javax.baja.converters;

import static org.junit.Assert.*;

import javax.baja.sys.BInteger;
import javax.baja.sys.BSimple;
import javax.baja.sys.BString;
import javax.baja.sys.TypeNotFoundException;

import org.junit.Test;

/**
 * BEnumToSimpleMap: sets of enum ordinals to simple values.
 */
public class EnumToSimpleMapTest
{
  @Test
  public void mapsOrdinalsAndRoundTripsThroughItsText()
    throws Exception
  {
    // Ordinals 0 and 1 give "on;x", ordinal 2 gives "off", and any other ordinal gives the default
    // "inv".
    BEnumToSimpleMap map = BEnumToSimpleMap.make(new int[][] { { 0, 1 }, { 2 } },
      new BSimple[] { BString.make("on;x"), BString.make("off") }, BString.make("inv"));
    assertEquals(BString.make("on;x"), map.get(1));
    assertEquals(BString.make("inv"), map.get(7));
    String text = map.encodeToString();
    // The text starts with the value type, then writes each item as comma-separated ordinals, an
    // equals sign and the value, ended by a semicolon. A semicolon inside a value is doubled, so
    // on;x becomes on;;x, and the default comes last.
    assertEquals("baja:String 0,1=on;;x;2=off;default=inv;", text);
    BEnumToSimpleMap back = BEnumToSimpleMap.make(text);
    assertEquals(map, back);
    assertEquals(map.hashCode(), back.hashCode());
  }

  @Test
  public void theFirstItemWithTheOrdinalWins()
  {
    // Ordinal 1 appears in both items and the first gives 10; ordinal 3 is in neither and no
    // default is set, so get gives null.
    BEnumToSimpleMap map = BEnumToSimpleMap.make("baja:Integer 1=10;1,2=20;");
    assertEquals(BInteger.make(10), map.get(1));
    assertEquals(BInteger.make(20), map.get(2));
    assertNull(map.get(3));
  }

  @Test
  public void nullTextAndAnEmptyMapAreTheSharedNull()
    throws Exception
  {
    assertSame(BEnumToSimpleMap.NULL, BEnumToSimpleMap.make("null"));
    assertSame(BEnumToSimpleMap.NULL, BEnumToSimpleMap.make(new int[0][], new BSimple[0], null));
    assertEquals("null", BEnumToSimpleMap.NULL.encodeToString());
  }

  @Test
  public void badTextOrArraysAreRefused()
  {
    // Each of these is refused: text without a leading type, an ordinal that is not a number, an
    // unknown type, and ordinal and value arrays of different lengths.
    assertThrows(IllegalArgumentException.class, () -> BEnumToSimpleMap.make("0=a;"));
    assertThrows(IllegalArgumentException.class, () -> BEnumToSimpleMap.make("baja:String one=a;"));
    assertThrows(TypeNotFoundException.class, () -> BEnumToSimpleMap.make("baja:NoSuchType 0=a;"));
    assertThrows(IllegalArgumentException.class, () -> BEnumToSimpleMap.make(new int[1][], new BSimple[0], null));
  }
}
