// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

/**
 * BEnumRange is the list of ordinals and tags that an enum may take. The range of a frozen enum
 * holds that enum's instances; any other range is dynamic.
 */
public final class BEnumRange
{
  /** The empty dynamic range. */
  static final BEnumRange DEFAULT = new BEnumRange(new int[0], new String[0], null);

  /**
   * Make a dynamic range.
   */
  static BEnumRange make(int[] ordinals, String[] tags)
  {
    return new BEnumRange(ordinals, tags, null);
  }

  /**
   * Make the range of a frozen enum from its instances.
   */
  static BEnumRange make(BFrozenEnum[] values)
  {
    int[] ordinals = new int[values.length];
    String[] tags = new String[values.length];
    for (int i = 0; i < values.length; ++i)
    {
      ordinals[i] = values[i].getOrdinal();
      tags[i] = values[i].encodeToString();
    }
    return new BEnumRange(ordinals, tags, values);
  }

  /**
   * Read the text that toString writes, such as "off=0,on=1".
   */
  static BEnumRange decode(String s)
  {
    String[] items = s.isEmpty() ? new String[0] : s.split(",");
    int[] ordinals = new int[items.length];
    String[] tags = new String[items.length];
    for (int i = 0; i < items.length; ++i)
    {
      int eq = items[i].indexOf('=');
      tags[i] = items[i].substring(0, eq);
      ordinals[i] = Integer.parseInt(items[i].substring(eq + 1));
    }
    return make(ordinals, tags);
  }

////////////////////////////////////////////////////////////////
// Lookup
////////////////////////////////////////////////////////////////

  /**
   * Get the enum of the given ordinal. A frozen range gives its own instance.
   *
   * @param anyOrdinal true lets a dynamic range give an ordinal that it does not list.
   * @throws InvalidEnumException where the range has no such ordinal.
   */
  public BEnum get(int ordinal, boolean anyOrdinal)
  {
    int i = indexOf(ordinal);
    if (i < 0 && (frozen != null || !anyOrdinal)) throw new InvalidEnumException(String.valueOf(ordinal));
    return frozen != null ? frozen[i] : BDynamicEnum.make(ordinal, this);
  }

  /**
   * Get the enum of the given tag.
   *
   * @throws InvalidEnumException where the range has no such tag.
   */
  public BEnum get(String tag)
  {
    return get(tagToOrdinal(tag), false);
  }

  /**
   * Get the ordinal of the given tag.
   *
   * @throws InvalidEnumException where the range has no such tag.
   */
  public int tagToOrdinal(String tag)
  {
    for (int i = 0; i < tags.length; ++i)
      if (tags[i].equals(tag)) return ordinals[i];
    throw new InvalidEnumException(tag);
  }

  /**
   * Get the tag of the given ordinal, or null where the range does not list it.
   */
  String getTag(int ordinal)
  {
    int i = indexOf(ordinal);
    return i < 0 ? null : tags[i];
  }

  /**
   * Get the tags and ordinals, such as "off=0,on=1".
   */
  public String toString()
  {
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < tags.length; ++i)
      s.append(i > 0 ? "," : "").append(tags[i]).append('=').append(ordinals[i]);
    return s.toString();
  }

  private int indexOf(int ordinal)
  {
    for (int i = 0; i < ordinals.length; ++i)
      if (ordinals[i] == ordinal) return i;
    return -1;
  }

  private BEnumRange(int[] ordinals, String[] tags, BFrozenEnum[] frozen)
  {
    this.ordinals = ordinals;
    this.tags = tags;
    this.frozen = frozen;
  }

  private final int[] ordinals;
  private final String[] tags;
  private final BFrozenEnum[] frozen;
}
