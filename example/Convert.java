import java.io.IOException;

import javax.baja.status.BStatus;
import javax.baja.status.BStatusValue;
import javax.baja.sys.BComplex;
import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.BValue;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.util.BConverter;

/**
 * Convert does the host's part for one conversion from the command line: it creates the named
 * converter through its type, sets its properties, makes the source and the target's current
 * value from their text, calls convert once and prints what comes back.
 */
public final class Convert
{
  /**
   * Run as: Convert Converter fromType fromText toType toText [property=value ...]
   */
  public static void main(String[] args)
    throws IOException
  {
    // All five positional arguments are required; too few prints the usage and exits with code 2.
    if (args.length < 5)
    {
      System.err.println("usage: Convert <Converter> <fromType> <fromText> <toType> <toText> [property=value ...]");
      System.exit(2);
    }
    // Only the converter name gets the "baja:" module prefix, so "NumberToString" becomes
    // "baja:NumberToString".
    BConverter converter = (BConverter)Sys.getType("baja:" + args[0]).getInstance();
    for (int i = 5; i < args.length; ++i)
    {
      int eq = args[i].indexOf('=');
      set(converter, args[i].substring(0, eq), args[i].substring(eq + 1));
    }
    // The source and target types are looked up as given, so they need their module, such as
    // "baja:Double".
    BObject from = make(args[1], args[2]);
    BObject to = make(args[3], args[4]);
    // The context is null, so the converter runs on its own properties alone.
    System.out.println(converter.convert(from, to, null).toString(null));
  }

  /**
   * Make a value of the given type from its text. A status value is given as its value's text,
   * optionally followed by its status, such as "3.14 {fault}".
   */
  private static BObject make(String type, String text)
    throws IOException
  {
    BObject value = Sys.getType(type).getInstance();
    if (!(value instanceof BStatusValue)) return ((BSimple)value).decodeFromString(text);
    // The last " {" is taken, so only a trailing brace group counts as the status. "3.14 {fault}"
    // gives status text "{fault}" and value text "3.14".
    int brace = text.lastIndexOf(" {");
    if (brace >= 0 && text.endsWith("}"))
    {
      ((BStatusValue)value).setStatus((BStatus)BStatus.ok.decodeFromString(text.substring(brace + 1)));
      text = text.substring(0, brace);
    }
    set((BStatusValue)value, "value", text);
    return value;
  }

  /**
   * Set the named property from its text, decoded as the type of the property's current value.
   */
  private static void set(BComplex owner, String name, String text)
    throws IOException
  {
    Property property = owner.getProperty(name);
    // An unknown name fails here and names the owner's type, instead of failing later on a null
    // property.
    if (property == null) throw new IllegalArgumentException("no property " + name + " on " + owner.getType());
    // The current value must be a BSimple, and its type decides how the text is read. A BInteger
    // property reads "3" as an integer.
    owner.set(property, (BValue)((BSimple)owner.get(property)).decodeFromString(text), null);
  }
}
