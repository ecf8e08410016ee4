// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

/**
 * BNumber is a numeric value.
 */
public abstract class BNumber
  extends BSimple
{
  /**
   * Get the value as a double.
   */
  public abstract double getDouble();

  /**
   * Get the value as an int, its fraction dropped.
   */
  public int getInt()
  {
    return (int)getDouble();
  }

  /**
   * Get the value as a long, its fraction dropped.
   */
  public long getLong()
  {
    return (long)getDouble();
  }
}
