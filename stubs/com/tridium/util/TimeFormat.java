// Stand-in for the host framework's API: only what this module's converters call.
package com.tridium.util;

import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.Locale;

import javax.baja.sys.BAbsTime;
import javax.baja.sys.BFacets;

/**
 * TimeFormat renders a moment, in UTC, by the pattern of the timeFormat facet.
 */
public final class TimeFormat
{
  /**
   * Render the moment. The pattern's fields are YYYY, YY, MMM, MM, DD, HH, hh, mm, ss, a and Z;
   * other characters stand as they are. The facets showDate, showTime, showSeconds and
   * showTimeZone hide their fields, with the text that joins them, where they are false;
   * showMilliseconds adds the milliseconds to the seconds where it is true.
   */
  public static String format(BAbsTime time, BFacets facets)
  {
    Object pattern = facets.get("timeFormat");
    String p = pattern != null ? pattern.toString() : DEFAULT_PATTERN;
    ZonedDateTime t = ZonedDateTime.ofInstant(Instant.ofEpochMilli(time.getMillis()), ZoneOffset.UTC);
    StringBuilder out = new StringBuilder();
    int joinStart = -1;
    boolean skipJoin = false;
    int i = 0;
    while (i < p.length())
    {
      String field = fieldAt(p, i);
      if (field == null)
      {
        int j = i;
        while (j < p.length() && fieldAt(p, j) == null) ++j;
        if (!skipJoin)
        {
          joinStart = out.length();
          out.append(p, i, j);
        }
        skipJoin = false;
        i = j;
        continue;
      }
      if (shown(field, facets))
        out.append(render(field, t, facets));
      else if (joinStart >= 0)
        out.setLength(joinStart);
      else
        skipJoin = true;
      joinStart = -1;
      i += field.length();
    }
    return out.toString();
  }

  private static String fieldAt(String p, int i)
  {
    for (String field : FIELDS)
      if (p.startsWith(field, i)) return field;
    return null;
  }

  private static boolean shown(String field, BFacets facets)
  {
    if (Arrays.asList("YYYY", "YY", "MMM", "MM", "DD").contains(field)) return facets.getBoolean("showDate", true);
    if (field.equals("Z")) return facets.getBoolean("showTimeZone", true);
    return facets.getBoolean("showTime", true)
      && (!field.equals("ss") || facets.getBoolean("showSeconds", true));
  }

  private static String render(String field, ZonedDateTime t, BFacets facets)
  {
    switch (field)
    {
      case "YYYY": return String.format("%04d", t.getYear());
      case "YY": return String.format("%02d", t.getYear() % 100);
      case "MMM": return t.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
      case "MM": return String.format("%02d", t.getMonthValue());
      case "DD": return String.format("%02d", t.getDayOfMonth());
      case "HH": return String.format("%02d", t.getHour());
      case "hh": return String.format("%02d", (t.getHour() + 11) % 12 + 1);
      case "mm": return String.format("%02d", t.getMinute());
      case "a": return t.getHour() < 12 ? "AM" : "PM";
      case "Z": return t.getOffset().getId();
      default:
        String seconds = String.format("%02d", t.getSecond());
        if (!facets.getBoolean("showMilliseconds", false)) return seconds;
        return seconds + String.format(".%03d", t.getNano() / 1000000);
    }
  }

  private static final String DEFAULT_PATTERN = "YYYY-MM-DD HH:mm:ss Z";
  private static final String[] FIELDS = { "YYYY", "YY", "MMM", "MM", "DD", "HH", "hh", "mm", "ss", "a", "Z" };
}
