package javax.baja.converters;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.baja.status.BStatus;
import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusEnum;
import javax.baja.status.BStatusNumeric;
import javax.baja.status.BStatusString;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BObject;
import javax.baja.sys.BValue;
import javax.baja.sys.Sys;
import javax.baja.util.BConverter;

/**
 * Does the host's part in the tests: it creates a converter by its type, sets its properties and
 * hands it a source and the target's current value. It also makes the values the tests link.
 */
final class Host
{
  /**
   * Convert once with the named converter, its properties given as name, value pairs.
   */
  static BObject convert(String converter, BObject from, BObject to, Object... properties)
  {
    // Converter names are given without the "baja:" module prefix.
    BConverter c = (BConverter)Sys.getType("baja:" + converter).getInstance();
    // The properties come as alternating name and value and are set before the conversion.
    for (int i = 0; i < properties.length; i += 2)
      c.set(c.getProperty((String)properties[i]), (BValue)properties[i + 1], null);
    // A null context keeps the result down to the converter's own properties.
    return c.convert(from, to, null);
  }

  /** A dynamic enum from its text, such as "1@off=0,on=1". */
  static BDynamicEnum dynamic(String text)
  {
    try
    {
      // Decoding goes through the DEFAULT instance. The text puts the ordinal before '@' and the
      // range after it, so "5" alone is ordinal 5 with no range.
      return (BDynamicEnum)BDynamicEnum.DEFAULT.decodeFromString(text);
    }
    catch (IOException e)
    {
      // Wrapped unchecked so that tests and static fields can call this without declaring
      // IOException.
      throw new UncheckedIOException(e);
    }
  }

  static BStatusNumeric numeric(double value, BStatus status)
  {
    BStatusNumeric v = new BStatusNumeric();
    v.setValue(value);
    v.setStatus(status);
    return v;
  }

  static BStatusBoolean bool(boolean value, BStatus status)
  {
    BStatusBoolean v = new BStatusBoolean();
    v.setValue(value);
    v.setStatus(status);
    return v;
  }

  static BStatusEnum statusEnum(String value, BStatus status)
  {
    BStatusEnum v = new BStatusEnum();
    v.setValue(dynamic(value));
    v.setStatus(status);
    return v;
  }

  static BStatusString string(String value, BStatus status)
  {
    BStatusString v = new BStatusString();
    v.setValue(value);
    v.setStatus(status);
    return v;
  }
}
