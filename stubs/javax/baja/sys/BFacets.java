// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

import java.util.HashMap;
import java.util.Map;

/**
 * BFacets is an immutable set of named values that shape how a value is shown.
 */
public final class BFacets
  implements Context
{
  /** The empty facets. */
  public static final BFacets NULL = new BFacets(new HashMap<>());
  /** The default facets, empty. */
  public static final BFacets DEFAULT = NULL;

  /**
   * Make facets of one key.
   */
  public static BFacets make(String key, BObject value)
  {
    return make(NULL, key, value);
  }

  /**
   * Make facets of two keys.
   */
  public static BFacets make(String key1, BObject value1, String key2, BObject value2)
  {
    return make(make(key1, value1), key2, value2);
  }

  /**
   * Make a copy of the facets with one key set.
   */
  public static BFacets make(BFacets base, String key, BObject value)
  {
    Map<String, BObject> map = new HashMap<>(base.map);
    map.put(key, value);
    return new BFacets(map);
  }

  /**
   * Merge two facets; where both hold a key, the second's value wins.
   */
  public static BFacets make(BFacets base, BFacets over)
  {
    Map<String, BObject> map = new HashMap<>(base.map);
    map.putAll(over.map);
    return new BFacets(map);
  }

  /**
   * Facets are their own context.
   */
  public BFacets getFacets()
  {
    return this;
  }

  /**
   * Get the value of a key, or null.
   */
  public BObject get(String key)
  {
    return map.get(key);
  }

  /**
   * Get a boolean flag, or the given default where the key holds no boolean.
   */
  public boolean getBoolean(String key, boolean def)
  {
    BObject value = map.get(key);
    return value instanceof BBoolean ? ((BBoolean)value).getBoolean() : def;
  }

  private BFacets(Map<String, BObject> map)
  {
    this.map = map;
  }

  private final Map<String, BObject> map;
}
