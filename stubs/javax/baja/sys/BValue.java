// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

/**
 * BValue is an object that a property can hold.
 */
public abstract class BValue
  extends BObject
{
}
