// Stand-in for the host framework's API: only what this module's converters call.
package javax.baja.status;

import java.io.IOException;
import java.util.Arrays;

import javax.baja.sys.BObject;
import javax.baja.sys.BSimple;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * BStatus is a set of status bits; its text lists them, such as "{ok}", "{fault}" or
 * "{fault,null}".
 */
public final class BStatus
  extends BSimple
{
  private static final int FAULT = 2;
  /** The bit of a value that is not known. */
  public static final int NULL = 64;

  /** No bit set. */
  public static final BStatus ok = new BStatus(0);
  /** The fault bit. */
  public static final BStatus fault = new BStatus(FAULT);
  /** The null bit. */
  public static final BStatus nullStatus = new BStatus(NULL);
  /** The default status, ok. */
  public static final BStatus DEFAULT = ok;
  /** The type of BStatus. */
  public static final Type TYPE = Sys.loadType(BStatus.class);

  /**
   * Get the status of the given bits.
   */
  public static BStatus make(int bits)
  {
    return bits == 0 ? ok : new BStatus(bits);
  }

  /** Is the null bit set. */
  public boolean isNull() { return (bits & NULL) != 0; }

  /** Get the type. */
  public Type getType() { return TYPE; }

  /** Get the bits' names in braces. */
  public String encodeToString()
  {
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < NAMES.length; ++i)
      if ((bits & BITS[i]) != 0) s.append(s.length() > 0 ? "," : "").append(NAMES[i]);
    return "{" + (s.length() > 0 ? s : "ok") + "}";
  }

  /** Read the bits' names in braces. */
  public BObject decodeFromString(String s)
    throws IOException
  {
    if (!s.startsWith("{") || !s.endsWith("}")) throw new IOException("not a status: " + s);
    int bits = 0;
    for (String name : s.substring(1, s.length() - 1).split(","))
    {
      int i = Arrays.asList(NAMES).indexOf(name);
      if (i < 0 && !name.equals("ok")) throw new IOException("not a status: " + s);
      if (i >= 0) bits |= BITS[i];
    }
    return make(bits);
  }

  private BStatus(int bits)
  {
    this.bits = bits;
  }

  private static final String[] NAMES = { "fault", "null" };
  private static final int[] BITS = { FAULT, NULL };

  private final int bits;
}
