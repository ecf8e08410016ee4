// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

import java.io.IOException;

/**
 * BDynamicEnum is an ordinal paired with any range. Its text is the ordinal, then "@" and the
 * range where it has tags, such as "1@off=0,on=1".
 */
public final class BDynamicEnum
  extends BEnum
{
  /** Ordinal 0 in the empty range. */
  public static final BDynamicEnum DEFAULT = new BDynamicEnum(0, BEnumRange.DEFAULT);
  /** The type of BDynamicEnum. */
  public static final Type TYPE = Sys.loadType(BDynamicEnum.class);

  /**
   * Make a dynamic enum; the ordinal need not be in the range.
   */
  public static BDynamicEnum make(int ordinal, BEnumRange range)
  {
    return new BDynamicEnum(ordinal, range);
  }

  /** Get the ordinal. */
  public int getOrdinal() { return ordinal; }

  /** Get the range. */
  public BEnumRange getRange() { return range; }

  /** Get the type. */
  public Type getType() { return TYPE; }

  /** Get the ordinal and the range. */
  public String encodeToString()
  {
    String tags = range.toString();
    return tags.isEmpty() ? String.valueOf(ordinal) : ordinal + "@" + tags;
  }

  /** Read the text that encodeToString writes; before "@" a tag of the range may stand too. */
  public BObject decodeFromString(String s)
    throws IOException
  {
    int at = s.indexOf('@');
    try
    {
      BEnumRange range = at < 0 ? BEnumRange.DEFAULT : BEnumRange.decode(s.substring(at + 1));
      String value = at < 0 ? s : s.substring(0, at);
      return make(value.matches("-?\\d+") ? Integer.parseInt(value) : range.tagToOrdinal(value), range);
    }
    catch (RuntimeException e)
    {
      throw new IOException("not a dynamic enum: " + s, e);
    }
  }

  private BDynamicEnum(int ordinal, BEnumRange range)
  {
    this.ordinal = ordinal;
    this.range = range;
  }

  private final int ordinal;
  private final BEnumRange range;
}
