/*
 * Checks the ord converters for a plain ord and for the null ord. The null ord keeps the status
 * string's old text with a null status, and makes the string converter return BString.DEFAULT
 * itself rather than the target.
 */
package javax.baja.converters;

import static javax.baja.converters.Host.*;
import static org.junit.Assert.*;

import javax.baja.naming.BOrd;
import javax.baja.status.BStatus;
import javax.baja.sys.BString;

import org.junit.Test;

/**
 * Ord to status string and string.
 */
public class OrdConvertersTest
{
  @Test
  public void convertsAnOrdToText()
  {
    assertEquals("file:/a {ok}", convert("OrdToStatusString", BOrd.make("file:/a"), string("", BStatus.nullStatus)).toString());
    assertEquals(BString.make("file:/a"), convert("OrdToString", BOrd.make("file:/a"), BString.make("old")));
  }

  @Test
  public void theNullOrdMarksTheStatusNullOrGivesEmptyText()
  {
    assertEquals("old {null}", convert("OrdToStatusString", BOrd.NULL, string("old", BStatus.ok)).toString());
    assertSame(BString.DEFAULT, convert("OrdToString", BOrd.NULL, BString.make("old")));
  }
}
