/*
 * Parses a status string's text into an absolute time through BAbsTime's string decoding. It falls
 * back to BAbsTime.NULL both when the status is null and when the text cannot be decoded.
 */
package javax.baja.converters;

import java.io.IOException;

import javax.baja.agent.BIAgent;
import javax.baja.status.BStatusString;
import javax.baja.sys.BAbsTime;
import javax.baja.sys.BObject;
import javax.baja.sys.Context;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.BConverter;

/**
 * BStatusStringToAbsTime is a converter.
 * It converts a BStatusString's value into a BAbsTime - if
 * it is an absolute format.
 *
 */
public final class BStatusStringToAbsTime
  extends BConverter
  implements BIAgent
{

////////////////////////////////////////////////////////////////
// BConverter
////////////////////////////////////////////////////////////////

  public Type getType() { return TYPE; }

  public BObject convert(BObject from, BObject to, Context cx)
  {
    BStatusString s = (BStatusString)from;
    // Unlike the converters that return the target, a null status here gives BAbsTime.NULL.
    if (s.getStatus().isNull())
      return BAbsTime.NULL;

    try
    {
      // DEFAULT serves only as the decoder, and the text's own encoding decides the time; a
      // decoding IOException is caught below.
      return BAbsTime.DEFAULT.decodeFromString(s.getValue());
    }
    catch (IOException e)
    {
      return BAbsTime.NULL;
    }
  }

////////////////////////////////////////////////////////////////
// Class
////////////////////////////////////////////////////////////////

  public static final Type TYPE = Sys.loadType(BStatusStringToAbsTime.class);
}
