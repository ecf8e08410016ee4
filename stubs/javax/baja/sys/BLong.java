// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

import java.io.IOException;

/**
 * BLong is a long value.
 */
public final class BLong
  extends BNumber
{
  /** The default value, zero. */
  public static final BLong DEFAULT = new BLong(0);
  /** The type of BLong. */
  public static final Type TYPE = Sys.loadType(BLong.class);

  /**
   * Make a BLong.
   */
  public static BLong make(long value)
  {
    return new BLong(value);
  }

  /** Get the value as a double. */
  public double getDouble() { return value; }

  /** Get the value. */
  public long getLong() { return value; }

  /** Get the type. */
  public Type getType() { return TYPE; }

  /** Get the value's text. */
  public String encodeToString()
  {
    return Long.toString(value);
  }

  /** Read a value's text. */
  public BObject decodeFromString(String s)
    throws IOException
  {
    try
    {
      return make(Long.parseLong(s));
    }
    catch (NumberFormatException e)
    {
      throw new IOException(e);
    }
  }

  private BLong(long value)
  {
    this.value = value;
  }

  private final long value;
}
