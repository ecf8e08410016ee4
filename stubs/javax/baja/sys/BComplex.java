// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.sys;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * BComplex is a value made of properties. A property is declared as a public static field, and
 * its name is the field's name.
 */
public abstract class BComplex
  extends BValue
{

////////////////////////////////////////////////////////////////
// Properties
////////////////////////////////////////////////////////////////

  /**
   * Declare a property with the given default value.
   */
  public static Property newProperty(int flags, BValue defaultValue, BFacets facets)
  {
    // Flags and facets are dropped here, unlike the framework, where the property keeps both; code
    // that reads a property's flags or facets is not exercised by this stub.
    return new Property(defaultValue);
  }

  /**
   * Declare a property whose default is an integer.
   */
  public static Property newProperty(int flags, int defaultValue, BFacets facets)
  {
    return newProperty(flags, BInteger.make(defaultValue), facets);
  }

  /**
   * Declare a property whose default is a string.
   */
  public static Property newProperty(int flags, String defaultValue, BFacets facets)
  {
    return newProperty(flags, BString.make(defaultValue), facets);
  }

  /**
   * Find this object's property of the given name, or null where it has none. Names are looked
   * up when asked for, as a class may declare its properties after its type.
   */
  public Property getProperty(String name)
  {
    try
    {
      Field field = getClass().getField(name);
      Object slot = Modifier.isStatic(field.getModifiers()) ? field.get(null) : null;
      if (slot instanceof Property) return (Property)slot;
    }
    catch (NoSuchFieldException | IllegalAccessException e)
    {
      // no such property
    }
    return null;
  }

////////////////////////////////////////////////////////////////
// Access
////////////////////////////////////////////////////////////////

  /**
   * Get the property's value, or its default where none was set.
   */
  public BValue get(Property property)
  {
    BValue value = values.get(property);
    return value != null ? value : property.defaultValue;
  }

  /**
   * Set the property's value.
   */
  public void set(Property property, BValue value, Context cx)
  {
    values.put(property, value);
  }

  /**
   * Get a number property as an int.
   */
  public int getInt(Property property)
  {
    return ((BNumber)get(property)).getInt();
  }

  /**
   * Set a property to an int.
   */
  public void setInt(Property property, int value, Context cx)
  {
    set(property, BInteger.make(value), cx);
  }

  /**
   * Get a number property as a double.
   */
  public double getDouble(Property property)
  {
    return ((BNumber)get(property)).getDouble();
  }

  /**
   * Set a property to a double.
   */
  public void setDouble(Property property, double value, Context cx)
  {
    set(property, BDouble.make(value), cx);
  }

  /**
   * Get a string property.
   */
  public String getString(Property property)
  {
    return get(property).toString(null);
  }

  /**
   * Set a property to a string.
   */
  public void setString(Property property, String value, Context cx)
  {
    set(property, BString.make(value), cx);
  }

  private final Map<Property, BValue> values = new HashMap<>();
}
