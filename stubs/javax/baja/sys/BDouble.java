// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

import java.io.IOException;

/**
 * BDouble is a double value. NaN is always the one NaN instance.
 */
public final class BDouble
  extends BNumber
{
  /** The NaN value. */
  public static final BDouble NaN = new BDouble(Double.NaN);
  /** The default value, zero. */
  public static final BDouble DEFAULT = new BDouble(0);
  /** The type of BDouble. */
  public static final Type TYPE = Sys.loadType(BDouble.class);

  /**
   * Make a BDouble; NaN gives the NaN instance.
   */
  public static BDouble make(double value)
  {
    return Double.isNaN(value) ? NaN : new BDouble(value);
  }

  /**
   * Get the text of a double for the given context.
   */
  public static String toString(double value, Context cx)
  {
    // The context is ignored here, unlike the framework, which formats the number by facets such
    // as precision.
    return encode(value);
  }

  /**
   * Get the text of a double that decode reads back.
   */
  public static String encode(double value)
  {
    return Double.toString(value);
  }

  /**
   * Read the text that encode writes.
   *
   * @throws NumberFormatException where the text is not a number.
   */
  public static double decode(String s)
  {
    return Double.parseDouble(s);
  }

  /**
   * Are two doubles equal, NaN being equal to NaN.
   */
  public static boolean equals(double a, double b)
  {
    return a == b || (Double.isNaN(a) && Double.isNaN(b));
  }

  /** Get the value. */
  public double getDouble() { return value; }

  /** Get the type. */
  public Type getType() { return TYPE; }

  /** Get the value's text. */
  public String encodeToString()
  {
    return encode(value);
  }

  /** Read a value's text. */
  public BObject decodeFromString(String s)
    throws IOException
  {
    try
    {
      return make(decode(s));
    }
    catch (NumberFormatException e)
    {
      throw new IOException(e);
    }
  }

  private BDouble(double value)
  {
    this.value = value;
  }

  private final double value;
}
