// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

import java.io.IOException;

/**
 * BInteger is an int value.
 */
public final class BInteger
  extends BNumber
{
  /** The largest int value. */
  public static final BInteger MAX = new BInteger(Integer.MAX_VALUE);
  /** The default value, zero. */
  public static final BInteger DEFAULT = new BInteger(0);
  /** The type of BInteger. */
  public static final Type TYPE = Sys.loadType(BInteger.class);

  /**
   * Make a BInteger.
   */
  public static BInteger make(int value)
  {
    return new BInteger(value);
  }

  /** Get the value as a double. */
  public double getDouble() { return value; }

  /** Get the value. */
  public int getInt() { return value; }

  /** Get the type. */
  public Type getType() { return TYPE; }

  /** Get the value's text. */
  public String encodeToString()
  {
    return Integer.toString(value);
  }

  /** Read a value's text. */
  public BObject decodeFromString(String s)
    throws IOException
  {
    try
    {
      return make(Integer.parseInt(s));
    }
    catch (NumberFormatException e)
    {
      throw new IOException(e);
    }
  }

  private BInteger(int value)
  {
    this.value = value;
  }

  private final int value;
}
