package javax.baja.converters;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import javax.baja.nre.util.Array;
import javax.baja.nre.util.TextUtil;
import javax.baja.sys.BDouble;
import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.sys.TypeNotFoundException;

/**
 BNumericToSimpleMap maps ranges of numeric values to simple
 values.  For example:

<pre>
  0..50   => false
  50..100 => true
</pre>

 Values which fall in no range map to the optional default
 value, or to null if there is no default.

 Java usage:

<pre>
  double[] min = new double[] { 0.0, 51.0 }
  double[] max = new double[] { 50.0, 100.0 }
  BSimple[] values = new BSimple[2];
  ...
  values[0] = BEnum.make(0, falseTrue);
  values[1] = BEnum.make(1, falseTrue);
  ...
  BNumericToSimpleMap result = BNumericToSimpleMap.make(min, max, values, null);
</pre>

 The string encoding is the value type, a space, then items of
 the form "min:max=value;" with an optional "default=value;"
 item.  The empty map without default is encoded as "null".
 */
public final class BNumericToSimpleMap
  extends BSimple
{

  /**
   * The shared empty map; make returns this instance whenever there are no items and no default,
   * so NULL compares equal to any other empty map without default.
   */
  public static final BNumericToSimpleMap NULL = new BNumericToSimpleMap(new Item[0], null);
  public static final BNumericToSimpleMap DEFAULT = NULL;
  public static final Type TYPE = Sys.loadType(BNumericToSimpleMap.class);

  ////////////////////////////////////////////////////////////////
  // Creation
  ////////////////////////////////////////////////////////////////

  /** Factory method with no entries - just a default. */
  public static final BNumericToSimpleMap make(BSimple dflt)
  {
    double[] empty = new double[0];
    BSimple[] emptyValue = new BSimple[0];
    return make(empty, empty, emptyValue, dflt);
  }

  /**
   Factory method to create a new instance using specified
   values.

   @param min   array of minimum input values
   @param  max  array of maximum input values
   @param  value         output value associated with each key range
   @param  dflt          - default non key matched return value or
            null
   @throws IllegalArgumentException if the key arrays and value
            arrays are not the same length
   */
  public static final BNumericToSimpleMap make(double[] min, double[] max, BSimple[] value, BSimple dflt)
  {
    // validate
    if (min.length != max.length || max.length != value.length)
      throw new IllegalArgumentException();
    // With no ranges and no default every lookup would yield null, so the shared NULL instance
    // stands in for a new one.
    if (min.length == 0 && dflt == null) return NULL;

    // normalize
    Item[] entries = new Item[min.length];
    // Items keep the caller's order, and get returns the first range that matches, so earlier
    // entries win where ranges overlap.
    for (int i=0; i<entries.length; ++i)
      entries[i] = new Item(min[i], max[i], value[i]);

    // return new instance
    return new BNumericToSimpleMap(entries, dflt);
  }

  /**
   * Parses the form written by encodeToString. A missing type name makes the substring call fail
   * and surfaces as IllegalArgumentException; an unknown type name rethrows TypeNotFoundException
   * unchanged.
   */
  public static final BNumericToSimpleMap make(String val)
  {
    if (val.equals("null")) return NULL;
    try
    {
      // parse value type, tokenize entries
      int space = val.indexOf(' ');
      // The value type's instance is only used as a decoder, so every item and the default are
      // decoded as that one type.
      BSimple valueInstance = (BSimple)Sys.getType(val.substring(0, space)).getInstance();
      BSimple dflt = null;
      // Items end with ';' and a literal ';' inside a value is written doubled, which is why
      // tokenizing is delegated rather than a plain split.
      String[] tokens        = BEnumToSimpleMap.tokenizeItems(val.substring(space+1));

      // decode entries
      Array acc = new Array(Item.class);
      for(int i=0; i<tokens.length; ++i)
      {
        String s = tokens[i];
        int equals = s.indexOf('=');
        String key   = s.substring(0, equals);
        BSimple value = (BSimple)valueInstance.decodeFromString(s.substring(equals+1));
        // A "default" item may appear anywhere in the list; if it appears more than once, the last
        // one is kept.
        if (key.equals("default"))
          dflt = value;
        else
        {
          // The key is split at the first ':', so "0.0:50.0" gives min 0.0 and max 50.0.
          int index = key.indexOf(':');
          double min = BDouble.decode(key.substring(0, index));
          double max = BDouble.decode(key.substring(index+1));
          acc.add(new Item(min, max, value));
        }
      }

      // create
      return new BNumericToSimpleMap((Item[])acc.trim(), dflt);
    }
    catch(TypeNotFoundException e) { throw e; }
    catch(Exception e) { throw new IllegalArgumentException(val); }
  }

  ////////////////////////////////////////////////////////////////
  // Lookup
  ////////////////////////////////////////////////////////////////

  /**
   Lookup a key in the map.  If the key matches an item in the
   map then return the map's value.  If there is no matching
   key  return the map's default value.  If there is no
   matching key and no default then return null.
   */
  public final BSimple get(double key)
  {
    for(int i=0; i<items.length; ++i)
    {
      Item entry = items[i];
      // Both bounds are inclusive, so with 0..50 and 50..100 a key of 50 matches the first range.
      if (entry.min <= key && key <= entry.max) return entry.value;
    }
    // Falls back to the default, which may be null.
    return def;
  }

  ////////////////////////////////////////////////////////////////
  // Access
  ////////////////////////////////////////////////////////////////

  /** Get the value type */
  public final Type getValueType()
  {
    if (def != null) return def.getType();
    // Throws on a map with no items and no default, such as NULL; encodeToString avoids this by
    // writing "null" for that case.
    return items[0].value.getType();
  }

  /** Get the default return value */
  public final BSimple getDefault() { return def; }

  /** Get array of key minimum values */
  public final double[] getMinimums()
  {
    double[] min = new double[items.length];
    for(int i=0; i<items.length; ++i) min[i] = items[i].min;
    return min;
  }

  /** Get array of key maximum values */
  public final double[] getMaximums()
  {
    double[] max = new double[items.length];
    for(int i=0; i<items.length; ++i) max[i] = items[i].max;
    return max;
  }

  /** Get array of value values */
  public final BSimple[] getValues()
  {
    BSimple[] value = new BSimple[items.length];
    for(int i=0; i<items.length; ++i) value[i] = items[i].value;
    return value;
  }

  ////////////////////////////////////////////////////////////////
  // BObject
  ////////////////////////////////////////////////////////////////

  public final boolean isNull() { return items.length == 0 && def == null; }

  public final int hashCode()
  {
    // The default seeds the hash and each item is mixed in order, so the same ranges in another
    // order hash differently. Item's hashCode follows its equals, so equal maps hash alike.
    int hash = (def==null)?0:def.hashCode();
    for(int i=0; i<items.length; ++i)
      hash = 31 * hash + items[i].hashCode();
    return hash;
  }

  public final boolean equals(Object that)
  {
    if (!(that instanceof BNumericToSimpleMap)) return false;
    BNumericToSimpleMap thatSimple = (BNumericToSimpleMap)that;
    if (this.items.length != thatSimple.items.length) return false;
    for(int i=0; i<items.length; ++i)
      if (!this.items[i].equals(thatSimple.items[i])) return false;
    if (this.def == null)
      return thatSimple.def == null;
    else
      return thatSimple.def == null?false:this.def.equals(thatSimple.def);
  }

  public final void encode(DataOutput out)
    throws IOException
  {
    out.writeUTF(encodeToString());
  }

  public final BObject decode(DataInput in)
    throws IOException
  {
    return make(in.readUTF());
  }

  /**
   * The text is built once and cached; the fields are never changed after construction, so the
   * cache stays valid.
   */
  public final String encodeToString()
    throws IOException
  {
    if (string == null)
    {
      if (items.length == 0 && def == null)
        string = "null";
      else
      {
        StringBuffer s = new StringBuffer();
        s.append(getValueType()).append(' ');
        for(int i=0; i<items.length; ++i)
        {
          Item item = items[i];
          s.append(BDouble.encode(item.min));
          s.append(':').append(BDouble.encode(item.max));
          // A ';' inside a value is doubled so it is not read as the item terminator, e.g. "a;b"
          // is written "a;;b".
          s.append('=').append(TextUtil.replace(item.value.encodeToString(), ";", ";;"));
          s.append(';');
        }
        if (def != null)
        {
          String text = TextUtil.replace(def.encodeToString(), ";", ";;");
          s.append("default=").append(text).append(';');
        }
        string = s.toString();
      }
    }
    return string;
  }

  public final BObject decodeFromString(String s)
    throws IOException
  {
    return make(s);
  }

//////////////////////////////////////////////////////////////////
// Framework Hooks
//////////////////////////////////////////////////////////////////

  public final Object fw(int id, Object a, Object b, Object c, Object d)
  {
    // 205 is the framework call that sets the base ord
    if (id == 205)
    {
      setBaseOrd(a);
      return null;
    }
    return super.fw(id, a, b, c, d);
  }

  /**
   * Passes the base ord on to the default and to every item value.
   */
  private final void setBaseOrd(Object obj)
  {
    if (def != null)
      def.fw(205, obj, null, null, null);

    for(int i=0; i<items.length; ++i)
      items[i].value.fw(205, obj, null, null, null);
  }

////////////////////////////////////////////////////////////////
// Get Type
////////////////////////////////////////////////////////////////

  public final Type getType() { return TYPE; }

  /**
   * One inclusive range min..max mapped to a value. Doubles are compared with BDouble.equals
   * rather than ==.
   */
  static class Item
  {
    Item(double min, double max, BSimple value)
    {
      this.min = min;
      this.max = max;
      this.value = value;
    }

    public boolean equals(Object that)
    {
      if (!(that instanceof Item)) return false;
      Item item = (Item)that;
      return BDouble.equals(this.min, item.min) && BDouble.equals(this.max, item.max) && this.value.equals(item.value);
    }

    public int hashCode()
    {
      // BDouble.equals holds -0.0 equal to 0.0, so both hash as 0.0.
      int h = (value == null) ? 0 : value.hashCode();
      h = 31*h + Double.hashCode(min == 0 ? 0 : min);
      h = 31*h + Double.hashCode(max == 0 ? 0 : max);
      return h;
    }

    double min;
    double max;
    BSimple value;
  }

  private BNumericToSimpleMap(Item[] items, BSimple def)
  {
    this.items = items;
    this.def = def;
  }

  private Item[] items;
  BSimple def;
  private String string;
}
