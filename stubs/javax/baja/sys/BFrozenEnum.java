// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

import java.io.IOException;

/**
 * BFrozenEnum is an enum whose range is fixed by its class; its text is its tag.
 */
public abstract class BFrozenEnum
  extends BEnum
{
  /**
   * Construct one of the enum's instances.
   */
  protected BFrozenEnum(int ordinal, String tag)
  {
    this.ordinal = ordinal;
    this.tag = tag;
  }

  /** Get the ordinal. */
  public int getOrdinal() { return ordinal; }

  /** Get the tag. */
  public String encodeToString()
  {
    return tag;
  }

  /** Get the instance of the given tag. */
  public BObject decodeFromString(String s)
    throws IOException
  {
    try
    {
      return getRange().get(s);
    }
    catch (InvalidEnumException e)
    {
      throw new IOException(e);
    }
  }

  private final int ordinal;
  private final String tag;
}
