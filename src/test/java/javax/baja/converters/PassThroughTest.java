package javax.baja.converters;

import static javax.baja.converters.Host.*;
import static org.junit.Assert.*;

import javax.baja.sys.BDouble;
import javax.baja.sys.BInteger;

import org.junit.Test;

/**
 * PassThrough hands the value on where it is of the target's type.
 */
public class PassThroughTest
{
  @Test
  public void passesAValueOfTheTargetsTypeAndKeepsTheTargetOtherwise()
  {
    BDouble value = BDouble.make(2);
    // A value of the target's type is handed on as the same instance.
    assertSame(value, convert("PassThrough", value, BDouble.DEFAULT));
    // A BInteger is not a BDouble, so the target is kept even though both are numbers.
    assertSame(BDouble.DEFAULT, convert("PassThrough", BInteger.make(2), BDouble.DEFAULT));
  }
}
