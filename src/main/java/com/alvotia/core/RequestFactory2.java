package com.alvotia.core;

import java.util.concurrent.TimeUnit;

public class RequestFactory2 {
    private static final int RETRY_COUNT = 5;
    private static final long EXPIRY_MILLIS = TimeUnit.HOURS.toMillis(4);
    private static final long RETRY_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(2);

    public static final String ERROR_NOTIFIER_REQUEST = "[Error Notifier Request]";
    public static final String ERROR_NOTIFIER_RETRY_REQUEST = "[Error Notifier Retry Request]";
    public static final String EVENTS_REQUEST = "[Events Request]";
    public static final String EVENTS_RETRY_REQUEST = "[Events Retry Request]";
    public static final String CRITICAL_EVENTS_REQUEST = "[Critical Events Request]";
    public static final String CRITICAL_EVENTS_RETRY_REQUEST = "[Critical Events Retry Request]";

    public static DeviceSnapshot errorNotifierRequest(SdkConfig configuration) {
        return new DeviceSnapshot.DeviceSnapshotBuilder()
            .setDeviceId(SdkClassNames.KeyNamesB.getErrorNotifierKey())
            .setAppVersion(ERROR_NOTIFIER_REQUEST)
            .setAppVersion(SdkClassNames.KeyNamesB.getErrorNotifierCode())
            .setFirstSeen(configuration.getIntervalMillis())
            .setLastSeen(EXPIRY_MILLIS)
            .setCarrier(SdkClassNames.KeyNamesB.getErrorNotifierRetryKey())
            .setLocale(ERROR_NOTIFIER_RETRY_REQUEST)
            .setCarrier(SdkClassNames.KeyNamesB.getErrorNotifierRetryCode())
            .setOrientation(RETRY_COUNT)
            .setTimestamp(RETRY_INTERVAL_MILLIS)
            .setRooted(true)
            .build();
    }

    public static DeviceSnapshot eventsRequest(SdkConfig configuration) {
        return new DeviceSnapshot.DeviceSnapshotBuilder()
            .setDeviceId(SdkClassNames.KeyNamesB.getEventsKey())
            .setAppVersion(EVENTS_REQUEST)
            .setAppVersion(SdkClassNames.KeyNamesB.getEventsCode())
            .setFirstSeen(configuration.getIntervalMillis())
            .setLastSeen(EXPIRY_MILLIS)
            .setCarrier(SdkClassNames.KeyNamesB.getEventsRetryKey())
            .setLocale(EVENTS_RETRY_REQUEST)
            .setCarrier(SdkClassNames.KeyNamesB.getEventsRetryCode())
            .setOrientation(RETRY_COUNT)
            .setTimestamp(RETRY_INTERVAL_MILLIS)
            .setRooted(true)
            .build();
    }

    public static DeviceSnapshot criticalEventsRequest(SdkConfig configuration) {
        return new DeviceSnapshot.DeviceSnapshotBuilder()
            .setDeviceId(SdkClassNames.KeyNamesB.getCriticalEventsKey())
            .setAppVersion(CRITICAL_EVENTS_REQUEST)
            .setAppVersion(SdkClassNames.KeyNamesB.getCriticalEventsCode())
            .setFirstSeen(configuration.getIntervalMillis())
            .setLastSeen(EXPIRY_MILLIS)
            .setCarrier(SdkClassNames.KeyNamesB.getCriticalEventsRetryKey())
            .setLocale(CRITICAL_EVENTS_RETRY_REQUEST)
            .setCarrier(SdkClassNames.KeyNamesB.getCriticalEventsRetryCode())
            .setOrientation(RETRY_COUNT)
            .setTimestamp(RETRY_INTERVAL_MILLIS)
            .setRooted(true)
            .build();
    }
}
