// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * BSimple is an immutable value that is stored as its text, and compares by that text.
 */
public abstract class BSimple
  extends BValue
{
  /**
   * Get the text that decodeFromString reads back.
   */
  public abstract String encodeToString()
    throws IOException;

  /**
   * Make a value of this type from the text that encodeToString writes.
   */
  public abstract BObject decodeFromString(String s)
    throws IOException;

  /**
   * Write the value as its text.
   */
  public void encode(DataOutput out)
    throws IOException
  {
    out.writeUTF(encodeToString());
  }

  /**
   * Read a value of this type written by encode.
   */
  public BObject decode(DataInput in)
    throws IOException
  {
    return decodeFromString(in.readUTF());
  }

  /**
   * By default a simple value shows its encoded text.
   */
  public String toString(Context cx)
  {
    return text();
  }

  /**
   * Two simple values are equal when they are of one class and encode to the same text.
   */
  public boolean equals(Object obj)
  {
    return obj != null && obj.getClass() == getClass() && text().equals(((BSimple)obj).text());
  }

  /**
   * The hash of the encoded text.
   */
  public int hashCode()
  {
    return text().hashCode();
  }

  private String text()
  {
    try
    {
      return encodeToString();
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }
}
