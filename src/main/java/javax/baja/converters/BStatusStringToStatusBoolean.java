/*
 * Writes a status string into the caller's status boolean in place. The text "true" or "false", in
 * any letter case, sets the matching value and copies the input status along with it. Any other
 * text sets the value to false and the status to fault. The same changed output object is
 * returned.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusBoolean;
import javax.baja.status.BStatusString;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusStringToStatusBoolean
 *
 *
 */
public final class BStatusStringToStatusBoolean
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

public Type getType() { return TYPE; }

public static final Type TYPE = Sys.loadType(BStatusStringToStatusBoolean.class);

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

public BObject convert(BObject inVal, BObject outVal, Context cx)
{
  BStatusString inStr = (BStatusString)inVal;
  // outVal is changed and returned, not replaced by a new object.
  BStatusBoolean outBool = (BStatusBoolean)outVal;
  if (inStr.getValue().equalsIgnoreCase("true"))
  {
    outBool.setValue(true) ;
    outBool.setStatus(inStr.getStatus());
  }
  else if (inStr.getValue().equalsIgnoreCase("false"))
  {
    outBool.setValue(false) ;
    outBool.setStatus(inStr.getStatus());
  }
  else
  {
    // Example: "yes" or "1" gives false with fault status, and the input's own status is dropped.
    outBool.setValue(false);
    outBool.setStatus(BStatus.fault);
  }
  return outBool;
}

}
