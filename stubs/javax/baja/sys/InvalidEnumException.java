// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

/**
 * Thrown where an enum range has no entry for an ordinal or tag.
 */
public class InvalidEnumException
  extends RuntimeException
{
  /**
   * Construct with the ordinal or tag that was not found.
   */
  public InvalidEnumException(String message)
  {
    super(message);
  }
}
