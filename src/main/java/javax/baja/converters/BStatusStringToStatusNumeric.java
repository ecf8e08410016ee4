/*
 * Parses a status string's text as a double into the caller's status numeric, changing that object
 * in place and returning it. On success the input status is copied across. On a parse failure only
 * the status changes, to fault.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusNumeric;
import javax.baja.status.BStatusString;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusStringToStatusNumeric
 *
 *
 */
public final class BStatusStringToStatusNumeric
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// Type
////////////////////////////////////////////////////////////////

public Type getType() { return TYPE; }

public static final Type TYPE = Sys.loadType(BStatusStringToStatusNumeric.class);

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

public BObject convert(BObject inVal, BObject outVal, Context cx)
{
  BStatusString inStr = (BStatusString)inVal;
  BStatusNumeric outNum = (BStatusNumeric)outVal;
  try
  {
    outNum.setValue(Double.parseDouble(inStr.getValue())) ;
    outNum.setStatus(inStr.getStatus());
  }
  catch(NumberFormatException e)
  {
    // setValue runs only when parsing succeeds, so the earlier number stays. For example, "abc"
    // keeps the previous value but marks it fault.
    outNum.setStatus(BStatus.fault);
  }
  return outNum;
}

}
