// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.util;

import javax.baja.sys.BComplex;
import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BFormat is a text pattern: literal text, with "%.%" standing for the object's own text and
 * "%name%" for the text of the object's property of that name.
 */
public final class BFormat
  extends BSimple
{
  /** The empty pattern. */
  public static final BFormat DEFAULT = new BFormat("");
  /** The type of BFormat. */
  public static final Type TYPE = Sys.loadType(BFormat.class);

  /**
   * Make a format of the given pattern.
   */
  public static BFormat make(String pattern)
  {
    return new BFormat(pattern);
  }

  /**
   * Format the object; a "%name%" that names no property stays as it is.
   */
  public String format(Object obj, Context cx)
  {
    StringBuilder s = new StringBuilder();
    int i = 0;
    int start;
    int end;
    while ((start = pattern.indexOf('%', i)) >= 0 && (end = pattern.indexOf('%', start + 1)) >= 0)
    {
      s.append(pattern, i, start).append(field(obj, pattern.substring(start + 1, end), cx));
      i = end + 1;
    }
    return s.append(pattern.substring(i)).toString();
  }

  private static String field(Object obj, String name, Context cx)
  {
    if (name.equals(".")) return obj instanceof BObject ? ((BObject)obj).toString(cx) : String.valueOf(obj);
    // In this stub a dotted path such as %out.value% is looked up as one property name; Niagara
    // walks the path.
    Property property = obj instanceof BComplex ? ((BComplex)obj).getProperty(name) : null;
    if (property == null) return "%" + name + "%";
    return ((BComplex)obj).get(property).toString(cx);
  }

  /** Get the type. */
  public Type getType() { return TYPE; }

  /** Get the pattern. */
  public String encodeToString()
  {
    return pattern;
  }

  /** Make a format of the text. */
  public BObject decodeFromString(String s)
  {
    return make(s);
  }

  private BFormat(String pattern)
  {
    this.pattern = pattern;
  }

  private final String pattern;
}
