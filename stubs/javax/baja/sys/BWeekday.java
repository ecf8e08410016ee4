// Stand-in for the host framework's API: the one frozen enum, so that frozen enum targets exist.
package javax.baja.sys;

/**
 * BWeekday is a day of the week, sunday = 0 to saturday = 6.
 */
public final class BWeekday
  extends BFrozenEnum
{
  /** Sunday, ordinal 0. */
  public static final BWeekday sunday = new BWeekday(0, "sunday");
  /** Monday, ordinal 1. */
  public static final BWeekday monday = new BWeekday(1, "monday");
  /** Tuesday, ordinal 2. */
  public static final BWeekday tuesday = new BWeekday(2, "tuesday");
  /** Wednesday, ordinal 3. */
  public static final BWeekday wednesday = new BWeekday(3, "wednesday");
  /** Thursday, ordinal 4. */
  public static final BWeekday thursday = new BWeekday(4, "thursday");
  /** Friday, ordinal 5. */
  public static final BWeekday friday = new BWeekday(5, "friday");
  /** Saturday, ordinal 6. */
  public static final BWeekday saturday = new BWeekday(6, "saturday");
  /** The default, sunday. */
  public static final BWeekday DEFAULT = sunday;
  /** The type of BWeekday. */
  public static final Type TYPE = Sys.loadType(BWeekday.class);

  private static final BEnumRange RANGE = BEnumRange.make(new BFrozenEnum[]
    { sunday, monday, tuesday, wednesday, thursday, friday, saturday });

  /** Get the range of the seven days. */
  public BEnumRange getRange() { return RANGE; }

  /** Get the type. */
  public Type getType() { return TYPE; }

  private BWeekday(int ordinal, String tag)
  {
    super(ordinal, tag);
  }
}
