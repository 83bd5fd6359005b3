package com.alvotia.core;

import java.util.concurrent.TimeUnit;

public class DeviceDataManagerRequests {
    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final long MIN_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(2);
    private static final long MAX_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(4);
    public static final String REQUEST_TAG = "[Device Data Manager Request]";
    public static final String RETRY_REQUEST_TAG = "[Device Data Manager Retry Request]";
    private static final int MAX_RETRIES = 5;
    private static final long RETRY_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(2);
    public static String logTag = "DeviceDataManager";

    /**
     * Returns the stored interval, defaulting to one day and never below two hours. A stored 30
     * minutes gives 7,200,000 ms, and a missing key gives 86,400,000 ms.
     */
    private static long resolveIntervalMillis(PreferenceStore preferences) {
        return Math.max(preferences.getLong(StringConstants6.constant076, ONE_DAY_MILLIS), MIN_INTERVAL_MILLIS);
    }

    /**
     * A new snapshot is built on each call. The first-seen value comes from resolveIntervalMillis,
     * so it is never below two hours.
     */
    public static DeviceSnapshot buildRequest(PreferenceStore preferences) {
        return new DeviceSnapshot.DeviceSnapshotBuilder().setDeviceId(SdkClassNames.KeyNamesC.getKeyO()).setAppVersion(REQUEST_TAG)
                .setSdkVersion(SdkClassNames.KeyNamesC.getCodeO()).setFirstSeen(resolveIntervalMillis(preferences))
                .setLastSeen(MAX_INTERVAL_MILLIS)
                .setCarrier(SdkClassNames.KeyNamesC.getKeyP())
                .setLocale(RETRY_REQUEST_TAG).setBatteryLevel(SdkClassNames.KeyNamesC.getCodeN())
                .setOrientation(5).setTimestamp(RETRY_INTERVAL_MILLIS).setRooted(true).build();
    }
}
