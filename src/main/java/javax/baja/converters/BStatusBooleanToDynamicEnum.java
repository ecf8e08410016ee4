package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BFacets;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusBooleanToDynamicEnum converts a BStatusBoolean to a 
 * BDynamicEnum.  For a null input status this converter
 * outputs the existing destination.
 */
public final class BStatusBooleanToDynamicEnum
  extends BConverter
  implements BIAgent
{

  ////////////////////////////////////////////////////////////////
  // Properties
  ////////////////////////////////////////////////////////////////

  /**
   * This property is defaulted to {@link BBoolean#TRUE BBoolean.TRUE}'s ordinal
   * Slot for the <code>trueOrdinal</code> property.
   * @see #getTrueOrdinal
   * @see #setTrueOrdinal
   */
  public static final Property trueOrdinal = newProperty(0, BBoolean.TRUE.getOrdinal() ,BFacets.NULL);

  /**
   * Get the <code>trueOrdinal</code> property.
   * This property is defaulted to {@link BBoolean#TRUE BBoolean.TRUE}'s ordinal
   * @see #trueOrdinal
   */
  public final int getTrueOrdinal() { return getInt(trueOrdinal); }

  /**
   * Set the <code>trueOrdinal</code> property.
   * This property is defaulted to {@link BBoolean#TRUE BBoolean.TRUE}'s ordinal
   * @see #trueOrdinal
   */
  public final void setTrueOrdinal(int v) { setInt(trueOrdinal,  v, null); }

  /**
   * This property is defaulted to {@link BBoolean#FALSE BBoolean.FALSE}'s ordinal
   * Slot for the <code>falseOrdinal</code> property.
   * @see #getFalseOrdinal
   * @see #setFalseOrdinal
   */
  public static final Property falseOrdinal = newProperty(0,  BBoolean.FALSE.getOrdinal() ,BFacets.NULL);

  /**
   * Get the <code>falseOrdinal</code> property.
   * This property is defaulted to {@link BBoolean#FALSE BBoolean.FALSE}'s ordinal
   * @see #falseOrdinal
   */
  public final int getFalseOrdinal() { return getInt(falseOrdinal); }

  /**
   * Set the <code>falseOrdinal</code> property.
   * This property is defaulted to {@link BBoolean#FALSE BBoolean.FALSE}'s ordinal
   * @see #falseOrdinal
   */
  public final void setFalseOrdinal(int v) { setInt(falseOrdinal,  v, null); }

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BStatusBooleanToDynamicEnum.class);
  public final Type getType() { return TYPE; }
  
////////////////////////////////////////////////////////////////
// Implementation
////////////////////////////////////////////////////////////////

  public final BObject convert(BObject input, BObject output, Context cx)
  {
    // A null status leaves the destination enum unchanged.
    BStatusBoolean  bsb = (BStatusBoolean)input;
    if (bsb.getStatus().isNull()) 
      return output;
    else
    {
      int ord;  
      if ( bsb.getBoolean() ) 
      { 
        ord = getTrueOrdinal();  
      }
      else
      { 
        ord = getFalseOrdinal(); 
      }
      // The range comes from the output, so the output must be a BDynamicEnum. The ordinal is not
      // checked against that range.
      return BDynamicEnum.make(ord, ((BDynamicEnum)output).getRange());
    }
  }
}
