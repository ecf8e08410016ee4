// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.nre.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Array is a growing list that gives an array of its element class.
 */
public class Array
{
  /**
   * Construct an empty list of the given element class.
   */
  public Array(Class<?> cls)
  {
    this.cls = cls;
  }

  /**
   * Add an element.
   */
  public void add(Object value)
  {
    list.add(value);
  }

  /**
   * Get the elements as an array of the element class.
   */
  public Object trim()
  {
    return list.toArray((Object[])java.lang.reflect.Array.newInstance(cls, list.size()));
  }

  private final Class<?> cls;
  private final List<Object> list = new ArrayList<>();
}
