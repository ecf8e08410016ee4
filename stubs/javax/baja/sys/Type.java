// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

import java.lang.reflect.Field;

/**
 * Type describes a class of BObject; its spec is "baja:" and the class name without its leading B.
 */
public final class Type
{
  Type(Class<?> cls)
  {
    this.cls = cls;
    this.spec = "baja:" + cls.getSimpleName().substring(1);
  }

  /**
   * Get 'd', 'f', 'i' or 'l' for BDouble, BFloat, BInteger and BLong, and 'o' for any other type.
   */
  public char getDataTypeSymbol()
  {
    if (cls == BDouble.class) return 'd';
    if (cls == BFloat.class) return 'f';
    if (cls == BInteger.class) return 'i';
    if (cls == BLong.class) return 'l';
    return 'o';
  }

  /**
   * Is this type the given type or one of its subtypes.
   */
  public boolean is(Type type)
  {
    return type.cls.isAssignableFrom(cls);
  }

  /**
   * Get the type's DEFAULT value, or a new instance where it declares none.
   */
  public BObject getInstance()
  {
    try
    {
      for (Field field : cls.getDeclaredFields())
        if (field.getName().equals("DEFAULT")) return (BObject)field.get(null);
      return (BObject)cls.getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(spec, e);
    }
  }

  /**
   * Get the type's spec, such as "baja:Boolean".
   */
  public String toString()
  {
    return spec;
  }

  private final Class<?> cls;
  private final String spec;
}
