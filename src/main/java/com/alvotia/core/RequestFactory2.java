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
            .setDeviceId(SdkClassNames.KeyNamesB.getKeyI())
            .setAppVersion(ERROR_NOTIFIER_REQUEST)
            .setSdkVersion(SdkClassNames.KeyNamesB.getCodeH())
            .setFirstSeen(configuration.getIntervalMillis())
            .setLastSeen(EXPIRY_MILLIS)
            .setCarrier(SdkClassNames.KeyNamesB.getKeyJ())
            .setLocale(ERROR_NOTIFIER_RETRY_REQUEST)
            .setBatteryLevel(SdkClassNames.KeyNamesB.getCodeI())
            .setOrientation(RETRY_COUNT)
            .setTimestamp(RETRY_INTERVAL_MILLIS)
            .setRooted(true)
            .build();
    }

    public static DeviceSnapshot eventsRequest(SdkConfig configuration) {
        return new DeviceSnapshot.DeviceSnapshotBuilder()
            .setDeviceId(SdkClassNames.KeyNamesB.getKeyK())
            .setAppVersion(EVENTS_REQUEST)
            .setSdkVersion(SdkClassNames.KeyNamesB.getCodeJ())
            .setFirstSeen(configuration.getIntervalMillis())
            .setLastSeen(EXPIRY_MILLIS)
            .setCarrier(SdkClassNames.KeyNamesB.getKeyL())
            .setLocale(EVENTS_RETRY_REQUEST)
            .setBatteryLevel(SdkClassNames.KeyNamesB.getCodeK())
            .setOrientation(RETRY_COUNT)
            .setTimestamp(RETRY_INTERVAL_MILLIS)
            .setRooted(true)
            .build();
    }

    public static DeviceSnapshot criticalEventsRequest(SdkConfig configuration) {
        return new DeviceSnapshot.DeviceSnapshotBuilder()
            .setDeviceId(SdkClassNames.KeyNamesB.getKeyM())
            .setAppVersion(CRITICAL_EVENTS_REQUEST)
            .setSdkVersion(SdkClassNames.KeyNamesB.getCodeL())
            .setFirstSeen(configuration.getIntervalMillis())
            .setLastSeen(EXPIRY_MILLIS)
            .setCarrier(SdkClassNames.KeyNamesB.getKeyN())
            .setLocale(CRITICAL_EVENTS_RETRY_REQUEST)
            .setBatteryLevel(SdkClassNames.KeyNamesB.getCodeM())
            .setOrientation(RETRY_COUNT)
            .setTimestamp(RETRY_INTERVAL_MILLIS)
            .setRooted(true)
            .build();
    }
}
