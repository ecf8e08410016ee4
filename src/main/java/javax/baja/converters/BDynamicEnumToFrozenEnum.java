/*
 * Maps a BDynamicEnum onto a BFrozenEnum by ordinal. The destination only supplies the frozen
 * range, and the frozen value with the same ordinal is looked up in that range. When the lookup
 * throws InvalidEnumException, the destination comes back unchanged.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BFrozenEnum;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.InvalidEnumException;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BDynamicEnumToFrozenEnum
 *
 */
public final class BDynamicEnumToFrozenEnum extends BConverter implements BIAgent
{         
  /*-
  class BDynamicEnumToFrozenEnum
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
    BDynamicEnum e = (BDynamicEnum)s;
    try
    {
      // The ordinal alone carries across. The dynamic enum's own range and tags play no part in
      // the lookup.
      return ((BFrozenEnum)d).getRange().get(e.getOrdinal(), false);
    }
    catch(InvalidEnumException ex) {}
    // This is reached only when the range lookup threw InvalidEnumException, which is swallowed,
    // so the caller gets d back instead of an error.
    return d;
  }

///////////////////////////////////////////////////////////////////////////
// Fields
///////////////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BDynamicEnumToFrozenEnum.class);
  
}
