/*
 * Copies any status value into the caller's status string in place. The value becomes its
 * context-aware text form and the status is copied unchanged. There is no null-status check, so a
 * null status is carried over together with the text.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusString;
import javax.baja.status.BStatusValue;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusValueToStatusString
 *
 *
 */
public final class BStatusValueToStatusString
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

public Type getType() { return TYPE; }

public static final Type TYPE = Sys.loadType(BStatusValueToStatusString.class);

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

public BObject convert(BObject inVal, BObject outVal, Context cx)
{
  BStatusValue inSv = (BStatusValue)inVal;
  BStatusString outStr = (BStatusString)outVal;

  // getValueValue gives the wrapped value, and passing cx lets its text depend on the context.
  outStr.setValue(inSv.getValueValue().toString(cx)) ;
  outStr.setStatus(inSv.getStatus());
  return outStr;
}

}
