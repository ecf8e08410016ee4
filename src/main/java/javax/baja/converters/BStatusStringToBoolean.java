package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusString;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BFacets;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusStringToBoolean is a converter.
 * It converts the string value to false if it matches the
 * "falseValue" property, ignoring case, and to true otherwise.
 * If the string's status is null, the target is returned unchanged.
 *
 */
public final class BStatusStringToBoolean
  extends BConverter
  implements BIAgent
{

/*-
 class BStatusStringToBoolean
 {
   falseValue    { default="false" }
 }
 -*/

////////////////////////////////////////////////////////////////
// Property "falseValue"
////////////////////////////////////////////////////////////////
  
  /**
   * Slot for the {@code falseValue} property.
   * @see #getFalseValue
   * @see #setFalseValue
   */
  public static final Property falseValue = newProperty(0, BString.make("false"), BFacets.NULL);     
  
  /**
   * Get the {@code falseValue} property.
   * @see #falseValue
   */
  public final String getFalseValue() { return getString(falseValue); }  
  /**
   * Set the {@code falseValue} property.
   * @see #falseValue
   */
  public final void setFalseValue(String v) { setString(falseValue,v,null); }     

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////
    
  public Type getType() { return TYPE; }
  /**
   * The type is loaded after the property slot above is declared.
   */
  public static final Type TYPE = Sys.loadType(BStatusStringToBoolean.class);

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

  public BObject convert(BObject from, BObject to, Context cx)
  {
    BStatusString n = (BStatusString)from;

    // A null status keeps the target's previous boolean value.
    if(n.getStatus().isNull())
      return to;

    // The match ignores case, so "FALSE" and "False" both give false; any other text, including an
    // empty string, gives true.
    boolean val = !(n.getValue().equalsIgnoreCase(getFalseValue().toString()));
    return BBoolean.make(val);
  }
}
