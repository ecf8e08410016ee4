// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

import java.io.IOException;

/**
 * BBoolean is true or false, with the ordinals 1 and 0.
 */
public final class BBoolean
  extends BSimple
{
  /** The true value. */
  public static final BBoolean TRUE = new BBoolean(true);
  /** The false value. */
  public static final BBoolean FALSE = new BBoolean(false);
  /** The default value, false. */
  public static final BBoolean DEFAULT = FALSE;
  /** The type of BBoolean. */
  public static final Type TYPE = Sys.loadType(BBoolean.class);

  /**
   * Get TRUE or FALSE.
   */
  public static BBoolean make(boolean value)
  {
    return value ? TRUE : FALSE;
  }

  /**
   * Get the value.
   */
  public boolean getBoolean()
  {
    return value;
  }

  /**
   * Get 1 for true and 0 for false.
   */
  public int getOrdinal()
  {
    return value ? 1 : 0;
  }

  /** Get the type. */
  public Type getType() { return TYPE; }

  /** Get "true" or "false". */
  public String encodeToString()
  {
    return String.valueOf(value);
  }

  /** Read "true" or "false". */
  public BObject decodeFromString(String s)
    throws IOException
  {
    if (s.equals("true")) return TRUE;
    if (s.equals("false")) return FALSE;
    throw new IOException("not a boolean: " + s);
  }

  private BBoolean(boolean value)
  {
    this.value = value;
  }

  private final boolean value;
}
