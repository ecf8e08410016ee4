// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

/**
 * Property is a slot of a complex value; it holds the slot's default value.
 */
public final class Property
{
  Property(BValue defaultValue)
  {
    this.defaultValue = defaultValue;
  }

  final BValue defaultValue;
}
