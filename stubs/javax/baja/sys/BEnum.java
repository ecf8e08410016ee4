// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

/**
 * BEnum is an ordinal within a range of ordinals and tags.
 */
public abstract class BEnum
  extends BSimple
{
  /**
   * Get the ordinal.
   */
  public abstract int getOrdinal();

  /**
   * Get the range that the ordinal belongs to.
   */
  public abstract BEnumRange getRange();

  /**
   * Get the ordinal's tag, or the ordinal's digits where the range has no tag for it.
   */
  public String toString(Context cx)
  {
    String tag = getRange().getTag(getOrdinal());
    return tag != null ? tag : String.valueOf(getOrdinal());
  }
}
