/*
 * Builds the DeviceSnapshot describing the remote config fetch and its retry. It reads the fetch
 * and retry intervals from preferences and clamps each into a fixed range. Tags, the retry count
 * and the four-hour value are constants, and the storage key values come from SdkClassNames.
 */
package com.alvotia.core;

import java.util.concurrent.TimeUnit;

public class RemoteConfigRequestFactory {
  private static final int RETRY_COUNT = 5;
  public static final long DEFAULT_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(1L);
  private static final long MAX_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(7L);
  private static final long MIN_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(1L);
  public static final long DEFAULT_RETRY_MILLIS = TimeUnit.HOURS.toMillis(2L);
  private static final long MAX_RETRY_MILLIS = TimeUnit.DAYS.toMillis(7L);
  private static final long MIN_RETRY_MILLIS = TimeUnit.MINUTES.toMillis(15L);
  public static final String RETRY_REQUEST_TAG = "[Remote Config Retry Request]";
  public static final String REQUEST_TAG = "[Remote Config Request]";
  public static String LOG_TAG = "RemoteConfig";
  private final static long EXPIRY_MILLIS = TimeUnit.HOURS.toMillis(4);

  /**
   * Both intervals are read from preferences on every call, so a changed preference takes effect
   * at the next build.
   */
  public static DeviceSnapshot buildRequest(PreferenceStore preferences) {
    return new DeviceSnapshot.DeviceSnapshotBuilder()
        .setDeviceId(SdkClassNames.StorageKeyNames.getStorageKeyA())
        .setAppVersion(REQUEST_TAG)
        .setSdkVersion(SdkClassNames.StorageKeyNames.getIntKeyB())
        .setFirstSeen(clampInterval(preferences))
        .setLastSeen(EXPIRY_MILLIS)
        .setCarrier(SdkClassNames.StorageKeyNames.getStorageKeyB())
        .setLocale(RETRY_REQUEST_TAG)
        .setBatteryLevel(SdkClassNames.StorageKeyNames.getIntKeyA())
        .setOrientation(RETRY_COUNT)
        .setTimestamp(clampRetryInterval(preferences))
        .setRooted(true)
        .build();
  }

  /**
   * Keeps the interval between 1 hour and 7 days, defaulting to 1 day when unset. For example, a
   * stored 30 minutes becomes 3,600,000 ms, and a stored 10 days becomes 604,800,000 ms.
   */
  private static long clampInterval(PreferenceStore preferences) {
    long preferenceValue = preferences.getLong(StringConstants6.constant100, DEFAULT_INTERVAL_MILLIS);

    if (preferenceValue < MIN_INTERVAL_MILLIS) {
      return MIN_INTERVAL_MILLIS;
    }
    if (preferenceValue > MAX_INTERVAL_MILLIS) {
      return MAX_INTERVAL_MILLIS;
    }

    return preferenceValue;
  }

  /**
   * Keeps the retry interval between 15 minutes and 7 days, defaulting to 2 hours. For example, a
   * stored 5 minutes becomes 900,000 ms.
   */
  private static long clampRetryInterval(PreferenceStore preferences) {
    long preferenceValue = preferences.getLong(StringConstants6.constant101, DEFAULT_RETRY_MILLIS);

    if (preferenceValue < MIN_RETRY_MILLIS) {
      return MIN_RETRY_MILLIS;
    }
    if (preferenceValue > MAX_RETRY_MILLIS) {
      return MAX_RETRY_MILLIS;
    }

    return preferenceValue;
  }
}
