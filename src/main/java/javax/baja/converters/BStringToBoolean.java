/*
 * Maps a string to a boolean by comparing it, ignoring case, with a configurable false text held
 * in the falseValue property, which defaults to "false". A match gives false, and any other string
 * gives true.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BFacets;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

public final class BStringToBoolean
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

public Type getType() { return TYPE; }

public static final Type TYPE = Sys.loadType(BStringToBoolean.class);

////////////////////////////////////////////////////////////////
// Property
////////////////////////////////////////////////////////////////
public static final Property falseValue = newProperty(0, BString.make("false"), BFacets.NULL);
  /**
   * The getter and setter read and write the falseValue property; the setter passes no context.
   */
  public String getFalseValue() { return getString(falseValue); }
  public void setFalseValue(String v) { setString(falseValue, v, null); }

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

public BObject convert(BObject inVal, BObject outVal, Context cx)
{
  String inStr = ((BString)inVal).toString(cx);
  // Example: with the default, "FALSE" gives false while "no", "0" or "" give true. Setting
  // falseValue to "off" makes "off" in any letter case the false input instead.
  return BBoolean.make(!inStr.equalsIgnoreCase(getFalseValue().toString())); 
}

}
