/*
 * Holds groups of enum ordinals, each mapped to one BSimple, plus an optional default used for any
 * ordinal that no group lists. The make factories build instances and hand back the shared NULL
 * when there are no groups and no default. get scans the groups in order and returns the first
 * match. encodeToString writes the text form "valueType ord,ord=value;...default=value;" with any
 * ';' inside a value doubled and caches it. make(String), with tokenizeItems and tokenizeOrdinals,
 * parses that text back, and the binary encode and decode carry the same string.
 */
package javax.baja.converters;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.StringTokenizer;

import javax.baja.nre.util.Array;
import javax.baja.nre.util.TextUtil;
import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.sys.TypeNotFoundException;

/**
 * BEnumToSimpleMap maps a subset of a BEnum
 * to a BSimple.
 *
 */
public final class BEnumToSimpleMap extends BSimple
{
  /*-
  class BEnumToSimpleMap
  {
  }
  -*/
  
///////////////////////////////////////////////////////////////////////////
// Singletons
///////////////////////////////////////////////////////////////////////////  

  /** Null value of mapping with no ordinals and null values. */
  public static final BEnumToSimpleMap NULL = new BEnumToSimpleMap(new Item[0], null);
  
  /** Default value of BEnumToSimpleMap is always NULL. */
  public static final BEnumToSimpleMap DEFAULT = NULL;

///////////////////////////////////////////////////////////////////////////
// Constructor
///////////////////////////////////////////////////////////////////////////  

  /** 
   * Construct with no ordinals and the given default value.  
   * This is the same as BEnumToSimpleMap.make(new int[0][], new BSimple[0], def).
   */
  public static final BEnumToSimpleMap make(BSimple def)
  {
    return make(new int[0][], new BSimple[0], def);
  }

  /**
   * Construct with the given map ordinals to values.
   */
  public static final BEnumToSimpleMap make(int[][] ordinals, BSimple[] values, BSimple defaultValue)
  {
    // Ordinals and values are parallel arrays: group i maps every ordinal in ordinals[i] to
    // values[i], so their lengths must match.
    if (ordinals.length != values.length) throw new IllegalArgumentException();
    // With no groups and no default, the shared NULL is returned instead of a new empty instance.
    if (ordinals.length == 0 && defaultValue == null) return NULL;
    Item[] items = new Item[ordinals.length];
    for(int i=0; i<items.length; ++i)
    {
      items[i] = new Item();
      // Each ordinal group is cloned, so later changes to the caller's arrays cannot alter this
      // map. The values are kept by reference.
      items[i].ordinals = ordinals[i].clone();
      items[i].value    = values[i];
    }
    return new BEnumToSimpleMap(items, defaultValue);
  }

  /** 
   * Parse string of the format:
   *   <pre>
   *     valueType [name=value;]*
   *   or
   *     null
   *   </pre>
   *   where name is either `default' or
   *   [0-9+](,[0-9+])*
   *   and value is simple of named type.
   *   An example is:
   *   <pre>
   *     baja:String 0,1=on;default=inv;
   *   </pre>
   */
  public static final BEnumToSimpleMap make(String string)
  {
    // "null" is the exact text encodeToString writes for the empty, default-less map.
    if (string.equals("null")) return NULL;
    
    try
    {
      // valueType
      int i = string.indexOf(' ');
      // Everything before the first space names the value type. With no space, indexOf gives -1
      // and substring throws, which the catch below reports as IllegalArgumentException.
      String valueTypeName = string.substring(0, i);
      Type valueType = Sys.getType(valueTypeName);
      // The instance of the value type serves only as a decoder: each item's value text is parsed
      // with its decodeFromString.
      BSimple def = (BSimple)valueType.getInstance();

      // map items
      BSimple defaultValue = null;
      String buf = string.substring(i+1);
      String[] items = tokenizeItems(buf);
      Array a = new Array(Item.class);
      for(i=0; i<items.length; ++i)
      {
        String item = items[i];
        int eq = item.indexOf('=');
        String key = item.substring(0, eq);
        BSimple value = (BSimple)def.decodeFromString(item.substring(eq+1));
        // A "default" key sets the fallback instead of adding a group. If it appears more than
        // once, the last one wins.
        if (key.equals("default"))
          defaultValue = value; 
        else
        {
          Item x = new Item();
          x.ordinals = tokenizeOrdinals(key); 
          x.value    = value;
          a.add(x);
        }
      }
      return new BEnumToSimpleMap((Item[])a.trim(), defaultValue);
    }
    catch (TypeNotFoundException e)
    {
      // TypeNotFoundException for an unknown value type passes through unchanged. Any other
      // failure, such as an item without '=' or a non-numeric ordinal, becomes
      // IllegalArgumentException carrying the whole input.
      throw e;
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException(string);
    }
  }
  
  /**
   * Splits on single semicolons and turns each doubled ";;" back into one literal ';', undoing
   * encodeToString's escaping. Example: "a;;b;c;" yields "a;b" and "c". Text left after the last
   * ';' is still kept as a final item.
   */
  static final String[] tokenizeItems(String buf)
  {
    int n = buf.length();
    int i = 0;
    String[] items = new String[n/2];
    
    int j = 0;
    StringBuffer b = new StringBuffer();
    while (j<n)
    {
      char ch = buf.charAt(j);
      
      if (ch == ';')
      {
        char nextCh = 0;
        // At the end of the buffer nextCh stays 0, so a trailing ';' always closes the current
        // item.
        if (j+1<n) 
          nextCh = buf.charAt(j+1);
        if (nextCh != ';')
        {
          items[i++] = b.toString();
          b.setLength(0);
        }
        else
        {
          b.append(';');
          // This extra step skips the second ';' of the pair, so the loop's own increment moves
          // past both.
          ++j;
        }
      }
      else
        b.append(ch);
        
      ++j;
    }
    if (b.length() > 0) items[i++] = b.toString();
    
    String[] trimmed = new String[i];
    System.arraycopy(items, 0, trimmed, 0, i);
    return trimmed;
  }
  
  /**
   * Parses a comma list such as "0,1,5" into {0,1,5}. The string length bounds the count because
   * each ordinal takes at least one character. StringTokenizer skips empty tokens, so "0,,1" gives
   * {0,1}.
   */
  static final int[] tokenizeOrdinals(String str)
  {
    int[] ints = new int[str.length()];
    int i=0;
    StringTokenizer st = new StringTokenizer(str, ",");
    while (st.hasMoreTokens())
    {
      ints[i++] = Integer.parseInt(st.nextToken());
    }
    int[] t = new int[i];
    System.arraycopy(ints, 0, t, 0, i);
    return t;
  }

///////////////////////////////////////////////////////////////////////////
// Access
///////////////////////////////////////////////////////////////////////////  

  /**
   * Get the map value for the given ordinal.
   * If not defined for the given ordinal, then
   * return the default value.  If no default 
   * value is defined, then return null.
   */
  public final BSimple get(int ordinal)
  {
    // Groups are scanned in order and the first group listing the ordinal wins, so an ordinal
    // repeated across groups resolves to the earlier group's value.
    for(int i=0; i<items.length; ++i)
    {
      Item item = items[i]; 
      for(int j=0; j<item.ordinals.length; ++j)
      {
        if (ordinal == item.ordinals[j]) return item.value;
      }
    }
    return def;
  }
  
  /**
   * Get the type of the value used by this map.
   */
  public final Type getValueType()
  {
    // The default's type is preferred, otherwise the first group's value type is used. With no
    // default and no groups there is no items[0] to read.
    if (def != null)
      return def.getType();
    else
      return items[0].value.getType();
  }

  /**
   * Get this mapping's default value.
   */
  public final BSimple getDefault() { return def; }

  /**
   * Builds fresh rows for every group, so callers cannot change the map's ordinals through the
   * returned arrays.
   */
  public final int[][] getOrdinals()     
  { 
    int[][] x = new int[items.length][];
    for(int i=0; i<items.length; ++i)
    {
      int len = items[i].ordinals.length;
      x[i] = new int[len];
      for(int j=0; j<len; ++j)
      {
        x[i][j] = items[i].ordinals[j];
      }
    }
    return x;
  }

  /**
   * Returns a new array in group order, parallel to getOrdinals. The value objects themselves are
   * shared, not copied.
   */
  public final BSimple[] getValues() 
  { 
    BSimple[] values = new BSimple[items.length];
    for(int i=0; i<items.length; ++i) values[i] = items[i].value;
    return values;
  }
  
  /**
   * Is this the mapping with zero items and no default.
   */
  public final boolean isNull() { return items.length == 0 && def == null; }

  /**
   * Standard hashCode based on the default value and the items.
   */
  public final int hashCode()
  {
    // Starts from the default's hash, or 0 without one, and folds in each item hash with a 31
    // multiplier, so group order affects the result just as it does in equals.
    int h = 0;
    if (def != null) h = def.hashCode();
    for(int i=0; i<items.length; ++i) h = 31*h + items[i].hashCode();
    return h;
  }
  
  /**
   * Standard equality based on values.
   */
  public final boolean equals(Object obj)
  {
    if (obj instanceof BEnumToSimpleMap)
    {
      BEnumToSimpleMap that = (BEnumToSimpleMap)obj;
      if (this.items.length != that.items.length) return false;
      for(int i=0; i<items.length; ++i)
      {
        // Items are compared position by position, so the same groups listed in a different order
        // make two maps unequal.
        if (!items[i].equals(that.items[i])) return false;
      }
      if (this.def == null)
        return that.def == null;
      else if (that.def == null)
        return false;
      else
        return this.def.equals(that.def);
    }
    return false;
  }
  
///////////////////////////////////////////////////////////////////////////
// Persistence
///////////////////////////////////////////////////////////////////////////  

  public final void encode(DataOutput out)
    throws IOException
  {                                                   
    // The binary form is the text form written with writeUTF, so both paths share one format.
    // writeUTF caps the encoded length at 65535 bytes.
    out.writeUTF(encodeToString());
  }

  public final BObject decode(DataInput in)
    throws IOException
  {                                                                    
    return make(in.readUTF());
  }

  public final String encodeToString()
    throws IOException
  {
    // The text is built once and kept in string, and later calls return that cached copy.
    if (string != null) return string;

    if (items.length == 0 && def == null)
      return (string = "null"); 
    
    StringBuffer buf = new StringBuffer();
    // getValueType always has a default or a first item here, because the case with neither
    // returned "null" above.
    buf.append(getValueType()).append(' ');
    for(int i=0; i<items.length; ++i)
    {
      Item item = items[i];
      for(int j=0; j<item.ordinals.length; ++j)
      {
        if (j > 0) buf.append(',');
        buf.append(item.ordinals[j]);
      }
      buf.append('=');
      // Doubling ';' inside a value lets tokenizeItems tell it from the separator. Example: groups
      // {0,1} mapped to on with default inv give "baja:String 0,1=on;default=inv;" as in make's
      // example.
      buf.append(TextUtil.replace(item.value.encodeToString(), ";", ";;")).append(';');
    }

    if (def != null) 
    {
      String valueString = TextUtil.replace(def.encodeToString(), ";", ";;");
      buf.append("default=").append(valueString).append(';');
    }
    
    return (string = buf.toString());
  }
  
  public final BObject decodeFromString(String s)
    throws IOException
  {
    return make(s);
  }

///////////////////////////////////////////////////////////////////////////
// BSimple
///////////////////////////////////////////////////////////////////////////  

  public final Object fw(int id, Object a, Object b, Object c, Object d)
  {
    // Only id 205 is handled here, and it returns null. Every other id goes on to the superclass
    // unchanged.
    if (id == 205) // base ord changed
    {
      setBaseOrd(a);
      return null;
    }
    else
      return super.fw(id, a, b, c, d);
  }
  
  /** 
   * Pass a base ord change on to the default
   * value and to every item value.
   */
  private final void setBaseOrd(Object a)
  {
    // Values are reached by reference, so the change lands on the same BSimple objects this map
    // holds.
    if (def != null) def.fw(205, a, null, null, null);
    for(int i=0; i<items.length; ++i) items[i].value.fw(205, a, null, null, null);
  }
  
  public final Type getType() { return TYPE; }

///////////////////////////////////////////////////////////////////////////
// Fields
///////////////////////////////////////////////////////////////////////////  

  public static final Type TYPE = Sys.loadType(BEnumToSimpleMap.class);

  /**
   * Private, so instances are built only through the make factories, which supply a freshly built
   * items array.
   */
  private BEnumToSimpleMap(Item[] items, BSimple def)
  {
    this.items = items;
    this.def = def;
  }
  
  private Item[] items;
  /**
   * Fallback for any ordinal no group lists. It may be null, and get then returns null.
   */
  BSimple def;
  /**
   * Cache of encodeToString's result. It stays null until the first encode.
   */
  private String string;

  /**
   * One group: every ordinal in ordinals maps to value. equals and hashCode compare the ordinals
   * in order, not as a set.
   */
  static class Item
  {
    int[] ordinals;
    BSimple value;
    public boolean equals(Object obj)
    {
      if (!(obj instanceof Item)) return false;
      Item that = (Item)obj;
      if (this.ordinals.length != that.ordinals.length) return false;
      for(int i=0; i<ordinals.length; ++i)
        if (this.ordinals[i] != that.ordinals[i])
          return false;
      if (!this.value.equals(that.value)) return false;
      return true;
    }
    public int hashCode()
    {
      // Ordinals are folded in order, so {0,1} and {1,0} hash differently, matching equals, which
      // also compares by position.
      int h = (value == null) ? 0 : value.hashCode();
      for(int i=0; i<ordinals.length; ++i) h = 31*h + ordinals[i];
      return h;
    }
  }
}
