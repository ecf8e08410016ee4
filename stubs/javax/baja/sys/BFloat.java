// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

import java.io.IOException;

/**
 * BFloat is a float value. NaN is always the one NaN instance.
 */
public final class BFloat
  extends BNumber
{
  /** The NaN value. */
  public static final BFloat NaN = new BFloat(Float.NaN);
  /** The default value, zero. */
  public static final BFloat DEFAULT = new BFloat(0);
  /** The type of BFloat. */
  public static final Type TYPE = Sys.loadType(BFloat.class);

  /**
   * Make a BFloat; NaN gives the NaN instance.
   */
  public static BFloat make(float value)
  {
    return Float.isNaN(value) ? NaN : new BFloat(value);
  }

  /** Get the value as a double. */
  public double getDouble() { return value; }

  /** Get the type. */
  public Type getType() { return TYPE; }

  /** Get the value's text. */
  public String encodeToString()
  {
    return Float.toString(value);
  }

  /** Read a value's text. */
  public BObject decodeFromString(String s)
    throws IOException
  {
    try
    {
      return make(Float.parseFloat(s));
    }
    catch (NumberFormatException e)
    {
      throw new IOException(e);
    }
  }

  private BFloat(float value)
  {
    this.value = value;
  }

  private final float value;
}
