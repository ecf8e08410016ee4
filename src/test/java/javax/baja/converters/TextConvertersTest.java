/*
 * Checks converters that turn a value into text: its own text, a format pattern, or the value part
 * of a status value. The source 3.5 with fault status shows which converters keep the status in
 * the text and which drop it. A null-status source shows how the status-value converters treat an
 * unknown value.
 */
package javax.baja.converters;

import static javax.baja.converters.Host.*;
import static org.junit.Assert.*;

import javax.baja.status.BStatus;
import javax.baja.status.BStatusNumeric;
import javax.baja.sys.BInteger;
import javax.baja.sys.BString;
import javax.baja.util.BFormat;

import org.junit.Test;

/**
 * Any value to text through a format pattern or its own text.
 */
public class TextConvertersTest
{
  private static final BStatusNumeric VALUE = numeric(3.5, BStatus.fault);

  @Test
  public void convertsAValueToText()
  {
    // The value's own text: the value, a space and the status, as BStatusValue builds it.
    assertEquals(BString.make("3.5 {fault}"), convert("ObjectToString", VALUE, BString.DEFAULT));
    // The test expects %value% and %status% to fill in the two properties separately.
    assertEquals(BString.make("3.5 / {fault}"), convert("ValueToString", VALUE, BString.DEFAULT, "format", BFormat.make("%value% / %status%")));
    // Only the value part, without the status.
    assertEquals(BString.make("3.5"), convert("StatusValueToString", VALUE, BString.DEFAULT));
    assertEquals("3.5 {fault}", convert("StatusValueToStatusString", VALUE, string("", BStatus.ok)).toString());
  }

  @Test
  public void theFormatTakesTheValuesOwnText()
  {
    // %.% stands for the value's whole text, here 5.
    assertEquals(BString.make("n=5"), convert("ObjectToString", BInteger.make(5), BString.DEFAULT, "format", BFormat.make("n=%.%")));
  }

  @Test
  public void aNullStatusKeepsTheStringOrIsCopied()
  {
    BStatusNumeric unknown = numeric(3.5, BStatus.nullStatus);
    // Under the null status the plain string target comes back unchanged, but the status string
    // takes both the value and the null status.
    assertSame(BString.DEFAULT, convert("StatusValueToString", unknown, BString.DEFAULT));
    assertEquals("3.5 {null}", convert("StatusValueToStatusString", unknown, string("", BStatus.ok)).toString());
  }
}
