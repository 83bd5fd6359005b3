/*
 * Converts a GregorianCalendar to a ZonedDateTime at the same epoch millisecond, using the
 * calendar's own time zone.
 */
package j$.util;

import java.time.Instant;
import java.time.ZonedDateTime;

import java.util.GregorianCalendar;

public class DesugarGregorianCalendar {

  public static ZonedDateTime toZonedDateTime(GregorianCalendar receiver) {
    return ZonedDateTime.ofInstant(Instant.ofEpochMilli(receiver.getTimeInMillis()),
        receiver.getTimeZone().toZoneId());
  }
}
