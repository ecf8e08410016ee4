// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

/**
 * BString is a text value; its text is the string itself.
 */
public final class BString
  extends BSimple
{
  /** The empty string. */
  public static final BString DEFAULT = new BString("");
  /** The type of BString. */
  public static final Type TYPE = Sys.loadType(BString.class);

  /**
   * Make a BString.
   */
  public static BString make(String value)
  {
    return new BString(value);
  }

  /** Get the type. */
  public Type getType() { return TYPE; }

  /** Get the string. */
  public String encodeToString()
  {
    return value;
  }

  /** Make a BString of the text. */
  public BObject decodeFromString(String s)
  {
    return make(s);
  }

  private BString(String value)
  {
    this.value = value;
  }

  private final String value;
}
