// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.naming;

import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BOrd is the text of a path to an object; the null ord's text is "null".
 */
public final class BOrd
  extends BSimple
{
  /** The null ord. */
  public static final BOrd NULL = new BOrd("null");
  /** The default ord, null. */
  public static final BOrd DEFAULT = NULL;
  /** The type of BOrd. */
  public static final Type TYPE = Sys.loadType(BOrd.class);

  /**
   * Make an ord of the given text.
   */
  public static BOrd make(String text)
  {
    return new BOrd(text);
  }

  /** Is this the null ord. */
  public boolean isNull() { return text.equals("null"); }

  /** Get the type. */
  public Type getType() { return TYPE; }

  /** Get the text. */
  public String encodeToString()
  {
    return text;
  }

  /** Make an ord of the text. */
  public BObject decodeFromString(String s)
  {
    return make(s);
  }

  private BOrd(String text)
  {
    this.text = text;
  }

  private final String text;
}
