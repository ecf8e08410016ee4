// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Sys registers the types of the loaded classes and finds a type by its spec.
 */
public final class Sys
{
  /**
   * Register the type of the given class; each class calls this once, as it is loaded.
   */
  public static Type loadType(Class<?> cls)
  {
    Type type = new Type(cls);
    types.put(type.toString(), type);
    return type;
  }

  /**
   * Find a type by its spec, loading its class where that has not been done yet.
   *
   * @throws TypeNotFoundException where no class of the "baja" packages has that type.
   */
  public static Type getType(String spec)
  {
    if (!types.containsKey(spec) && spec.startsWith("baja:"))
    {
      for (String pkg : PACKAGES)
      {
        try
        {
          Class.forName(pkg + ".B" + spec.substring(5));
          break;
        }
        catch (ClassNotFoundException e)
        {
          // try the next package
        }
      }
    }
    Type type = types.get(spec);
    if (type == null) throw new TypeNotFoundException(spec);
    return type;
  }

  private static final String[] PACKAGES =
  {
    "javax.baja.sys", "javax.baja.status", "javax.baja.util", "javax.baja.naming",
    "javax.baja.converters"
  };

  private static final Map<String, Type> types = new ConcurrentHashMap<>();
}
