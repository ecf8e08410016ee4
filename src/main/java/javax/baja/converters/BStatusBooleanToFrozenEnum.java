package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BFacets;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.InvalidEnumException;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusBooleanToFrozenEnum converts a BStatusBoolean to a BFrozenEnum value.
 * Based on the boolean value, the trueOrdinal or falseOrdinal selects
 * the BFrozenEnum value.  If the status is null, the destination
 * is returned unchanged.
 *
 */
public final class BStatusBooleanToFrozenEnum
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// Property trueOrdinal
////////////////////////////////////////////////////////////////

  /**
   * This value will be placed into the BFrozenEnum value
   * if the BStatusBoolean value is true. 
   *
   * @return the value of the trueOrdinal property
   * @see javax.baja.converters.BStatusBooleanToFrozenEnum#setTrueOrdinal
   */
  public final int getTrueOrdinal() { return getInt(trueOrdinal); }
  
  /**
   * Set this value will be placed into the BFrozenEnum value
   * if the BStatusBoolean value is true. 
   *
   * @param ordinal
   * @see javax.baja.converters.BStatusBooleanToFrozenEnum#getTrueOrdinal
   */
  public final void setTrueOrdinal(int ordinal) 
  { setInt(trueOrdinal, ordinal, null); }
  
  /**
   * Slot for the {@code trueOrdinal} property.
   * This value will be placed into the BFrozenEnum value
   * if the BStatusBoolean value is true.
   * @see javax.baja.converters.BStatusBooleanToFrozenEnum#getTrueOrdinal
   * @see javax.baja.converters.BStatusBooleanToFrozenEnum#setTrueOrdinal
   */
  public static final Property trueOrdinal = newProperty(0, BBoolean.TRUE.getOrdinal(), BFacets.NULL);

////////////////////////////////////////////////////////////////
// Property falseOrdinal
////////////////////////////////////////////////////////////////
    
  /**
   * This value will be placed into the BFrozenEnum value
   * if the BStatusBoolean value is false.
   *
   * @return the value of the falseOrdinal property
   * @see javax.baja.converters.BStatusBooleanToFrozenEnum#setFalseOrdinal
   */
  public final int getFalseOrdinal() { return getInt(falseOrdinal); }
  
  /**
   * Set this value will be placed into the BFrozenEnum value
   * if the BStatusBoolean value is false. 
   *
   * @param ordinal
   * @see javax.baja.converters.BStatusBooleanToFrozenEnum#getFalseOrdinal
   */
  public final void setFalseOrdinal(int ordinal) 
  { setInt(falseOrdinal, ordinal, null); }
  
  /**
   * Slot for the {@code falseOrdinal} property.
   * This value will be placed into the BFrozenEnum value
   * if the BStatusBoolean value is false.
   * @see javax.baja.converters.BStatusBooleanToFrozenEnum#getFalseOrdinal
   * @see javax.baja.converters.BStatusBooleanToFrozenEnum#setFalseOrdinal
   */
  public static final Property falseOrdinal = newProperty(0, BBoolean.FALSE.getOrdinal(), BFacets.NULL);

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  /**
   * @return The type of BStatusBooleanToFrozenEnum.
   */
  public Type getType() { return TYPE; }
  /**
   * The type is registered once when the class loads; getType returns this same instance for every
   * converter object.
   */
  public static final Type TYPE = Sys.loadType(BStatusBooleanToFrozenEnum.class);
  
////////////////////////////////////////////////////////////////
// Convert
////////////////////////////////////////////////////////////////

  /**
   * If the BStatusBoolean status is not null, 
   * place either the trueOrdinal or 
   * falseOrdinal value into the BFrozenEnum value.
   */
  public BObject convert(BObject source, BObject dest, Context cx)
  {         
    // The source must be a BStatusBoolean; any other source fails here with a ClassCastException
    // before the status is checked.
    BStatusBoolean in = (BStatusBoolean)source;
    // A null status leaves the destination as it was, so the last good enum value is kept rather
    // than guessing one from a meaningless boolean.
    if (in.getStatus().isNull()) return dest;
    try
    {
     if (in.getValue())
     {
       // The lookup is strict (the false flag), so an ordinal the destination's range does not
       // define throws instead of producing a new tag. With the defaults, true maps to ordinal 1.
       return ((BFrozenEnum)dest).getRange().get(getTrueOrdinal(), false);
     }
     else  
     {
        // The false branch is the same strict lookup; with the defaults, false maps to ordinal 0.
        return ((BFrozenEnum)dest).getRange().get(getFalseOrdinal(), false);
     }
    } 
    catch (InvalidEnumException e)
    {
      // ordinal not in the destination's range
    }
    
    // This is reached only when the chosen ordinal is not in the destination's range; dest comes
    // back unchanged so a bad ordinal never clears the current value.
    return dest;      
     
  }

}
