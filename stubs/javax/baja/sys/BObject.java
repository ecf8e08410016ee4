// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

/**
 * BObject is the root of every value that a converter reads or writes.
 */
public abstract class BObject
{
  /**
   * Get the object's type.
   */
  public abstract Type getType();

  /**
   * Only objects that stand for "no value" are null.
   */
  public boolean isNull()
  {
    return false;
  }

  /**
   * Get the object's text for the given context; by default its type's spec.
   */
  public String toString(Context cx)
  {
    return getType().toString();
  }

  /**
   * Get the object's text without a context.
   */
  public String toString()
  {
    return toString(null);
  }

  /**
   * A framework hook; the stand-in handles no id, so it returns null.
   */
  public Object fw(int id, Object a, Object b, Object c, Object d)
  {
    return null;
  }
}
