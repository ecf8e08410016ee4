// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

/**
 * Thrown where no type has the spec asked for.
 */
public class TypeNotFoundException
  extends RuntimeException
{
  /**
   * Construct with the spec that was not found.
   */
  public TypeNotFoundException(String spec)
  {
    super(spec);
  }
}
