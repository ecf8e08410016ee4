// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

/**
 * BStruct is a complex value with a fixed set of properties.
 */
public abstract class BStruct
  extends BComplex
{
}
