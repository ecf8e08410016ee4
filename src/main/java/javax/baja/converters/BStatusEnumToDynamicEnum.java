package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusEnum;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BEnum;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * This converter copies the value of a StatusEnum to a DynamicEnum.
 *
 */
public final class BStatusEnumToDynamicEnum
  extends BConverter
  implements BIAgent
{
  
////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

  /**
   * The type of BStatusEnumToDynamicEnum.
   */
  public Type getType() { return TYPE; }
  /**
   * The type is registered once when the class loads and shared by every instance.
   */
  public static final Type TYPE = Sys.loadType(BStatusEnumToDynamicEnum.class);
  
////////////////////////////////////////////////////////////////
// Convert
////////////////////////////////////////////////////////////////    

  /**
   * This converter converts an enum from a status enum to a dynamic enum
   * of the same range.  If the status is null, don't convert.
   */
  public BObject convert(BObject source, BObject dest, Context cx)
  {
    // The source must be a BStatusEnum and the destination a BEnum.
    BStatusEnum in = (BStatusEnum )source;
  
    // A null status keeps the previous destination value.
    if (in.getStatus().isNull()) return dest;
  
    // The source ordinal is paired with the destination's range, so the tags come from dest even
    // when the two ranges differ.
    return BDynamicEnum.make(in.getValue().getOrdinal(),((BEnum)dest).getRange());
  }

}
