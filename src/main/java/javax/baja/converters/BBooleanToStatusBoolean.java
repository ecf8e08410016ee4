/*
 * Writes a boolean's value into a status boolean target, sets its status to ok, and returns the
 * same target object.
 */
package javax.baja.converters;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusBoolean;
import javax.baja.sys.BBoolean;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BBooleanToStatusBoolean converts BBoolean to BStatusBoolean.
 */
public final class BBooleanToStatusBoolean 
  extends BConverter
  implements BIAgent
{

  public final Type getType() { return TYPE; }
  public static final Type TYPE = Sys.loadType(BBooleanToStatusBoolean.class);
  
  public final BObject convert(BObject source, BObject target, Context cx) 
  {
    BBoolean from = (BBoolean)source;
    BStatusBoolean to = (BStatusBoolean)target;

    to.setValue(from.getBoolean());
    // Status becomes ok on every call, since a plain BBoolean has no status to carry over.
    to.setStatus(BStatus.ok);
    return to;
  }

}
