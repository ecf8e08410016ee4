/*
 * Copies any BEnum into a supplied BStatusEnum as a BDynamicEnum with the same ordinal and range.
 * It then sets the status to ok and returns the destination it was given.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusEnum;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BEnum;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BEnumToStatusEnum
 */
public final class BEnumToStatusEnum extends BConverter implements BIAgent
{         
  /*-
  class BEnumToStatusEnum
  {
  }
  -*/

//////////////////////////////////////////////////////////////////////////
// Type
//////////////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }

////////////////////////////////////////////////////////////////
// convert
////////////////////////////////////////////////////////////////

  public BObject convert(BObject s, BObject d, Context cx)
  {
    BEnum   e = (BEnum)s;
    BStatusEnum n = (BStatusEnum)d;

    // Rebuilding as a BDynamicEnum lets any enum kind be stored while keeping both the ordinal and
    // the range of the source.
    n.setValue(BDynamicEnum.make(e.getOrdinal(), e.getRange()));
    // Status is reset to ok on every call, whatever the destination held before.
    n.setStatus(BStatus.ok);
    return n;
  }

///////////////////////////////////////////////////////////////////////////
// Fields
///////////////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BEnumToStatusEnum.class);
  
}
