// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.nre.util;

/**
 * TextUtil holds text helpers.
 */
public final class TextUtil
{
  /**
   * Replace every occurrence of one text with another.
   */
  public static String replace(String s, String from, String to)
  {
    return s.replace(from, to);
  }
}
