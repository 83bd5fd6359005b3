/*
 * Groups app-wide constants: the build flavor name, a Joda formatter for the colon-separated date
 * and time layout that EXIF uses, and delays of two minutes for joining and ten seconds for
 * clock-in. Several of the nested holder classes are empty.
 */
package com.zenrevan.android.driverapp.util;

import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class Constants {

  public static final String environment = com.zenrevan.android.driverapp.BuildConfig.FLAVOR;

  public static class ExifInterfaceConstants {
    public static final DateTimeFormatter exifDateTimeFormatter = DateTimeFormat.forPattern("yyyy:MM:dd HH:mm:ss");
  }

  public static class DateFormats {

  }

  public static class PermissionRequestCodes {
  }

  public static class IntentActions {

  }

  public static class JobIntentServiceJobIds {
  }

  public static class BundleKeys {

  }

  public static class TimeConstraints {
    public final static Duration joinDelay = Duration.standardMinutes(2);
    public final static Duration clockInDelay = Duration.standardSeconds(10);
  }

}
