package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusEnum;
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
 * This converter converts a Status Boolean facet to a Status Enum.
 */
public final class BStatusBooleanToStatusEnum
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// Property trueOrdinal
////////////////////////////////////////////////////////////////
    
  /**
   * The ordinal for the dynamic enum when the
   * boolean is true.
   */
  public final int getTrueOrdinal() { return getInt(trueOrdinal); }
  
  /**
   * The ordinal for the dynamic enum when the
   * boolean is true.
   */
  public final void setTrueOrdinal(int ordinal)
  {
    // Setting a value does not check it against any range; the ordinal is only resolved against
    // the destination's range in convert.
    setInt(trueOrdinal, ordinal, null);
  }
  
  /**
   * Slot for the {@code trueOrdinal} property.
   * The ordinal for the dynamic enum when the
   * boolean is true.
   */
  public static final Property trueOrdinal = newProperty(0, BBoolean.TRUE.getOrdinal(), BFacets.NULL);

////////////////////////////////////////////////////////////////
// Property falseOrdinal
////////////////////////////////////////////////////////////////
    
  /**
   * The ordinal for the dynamic enum when the
   * boolean is false.
   */
  public final int getFalseOrdinal() { return getInt(falseOrdinal); }
  
  /**
   * The ordinal for the dynamic enum when the
   * boolean is false.
   */
  public final void setFalseOrdinal(int ordinal) 
  {
    setInt(falseOrdinal, ordinal, null);
  }
  
  /**
   * Slot for the {@code falseOrdinal} property.
   * The ordinal for the dynamic enum when the
   * boolean is false.
   */
  public static final Property falseOrdinal = newProperty(0, BBoolean.FALSE.getOrdinal(), BFacets.NULL);

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  /**
   *  The type of this converter.
   */
  public Type getType() { return TYPE; }

  /**
   * The type is registered once when the class loads and shared by every instance.
   */
  public static final Type TYPE = Sys.loadType(BStatusBooleanToStatusEnum.class);

////////////////////////////////////////////////////////////////
// Convert
////////////////////////////////////////////////////////////////

  /**
   * Convert a boolean to a dynamic enum copying the status
   * from the source.
   */
  public BObject convert(BObject source, BObject dest, Context cx)
  {    
    // The source must be a BStatusBoolean and the destination a BStatusEnum, or a
    // ClassCastException is thrown.
    BStatusBoolean in = (BStatusBoolean)source;
    
    // The ordinal is chosen even when the status is null; the null status is then copied along
    // with the value. With the defaults, true gives 1 and false gives 0.
    int ordinal = in.getBoolean() ?  getTrueOrdinal() : getFalseOrdinal();

    // The new enum reuses the destination's current range, so the range configured on dest is
    // kept.
    BDynamicEnum e = BDynamicEnum.make(ordinal, ((BStatusEnum)dest).getValue().getRange());

    ((BStatusEnum)dest).setValue(e);
    ((BStatusEnum)dest).setStatus(in.getStatus());
    
    // The destination object is changed in place and returned, rather than a new value being
    // built.
    return dest;
  }

}
