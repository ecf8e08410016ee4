package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * This converter converts a Status Boolean facet to a String.
 * The boolean value is formatted using the given context.
 *
 */
public final class BStatusBooleanToString
  extends BConverter
  implements BIAgent
{

//////////////////////////////////////////////////////////////////
//// Type
//////////////////////////////////////////////////////////////////

  /**
   *  The type of this converter.
   */
  public Type getType() { return TYPE; }

  /**
   * The type is registered once when the class loads and shared by every instance.
   */
  public static final Type TYPE = Sys.loadType(BStatusBooleanToString.class);

////////////////////////////////////////////////////////////////
// Convert
////////////////////////////////////////////////////////////////

  /**
   * Convert the value facet of the BStatusBool to a String.
   * The status is not copied to dest; if the status is null,
   * dest is returned unchanged.
   */
  public BObject convert(BObject source, BObject dest, Context cx)
  {    
    // The source must be a BStatusBoolean; any other source throws a ClassCastException.
    BStatusBoolean in = (BStatusBoolean)source;
    // Only the boolean value is formatted, using cx for any text facets, so the status does not
    // appear in the string. A null status keeps the previous string.
    return (in.getStatus().isNull())? dest : BString.make(in.getValueValue().toString(cx));
  }
}
