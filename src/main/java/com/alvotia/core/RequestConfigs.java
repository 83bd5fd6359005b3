/*
 * Builds three IdentityRecord descriptors, each pairing a log name, a second storage name, a
 * numeric code and an HttpRequest payload. The payloads are created once when the class loads, so
 * every record from one builder method shares the same HttpRequest object.
 */
package com.alvotia.core;

public class RequestConfigs {
    private static final int typeOneCode = 1;
    private static final int typeTwoCode = 2;
    private static final int typeThreeCode = 3;
    private static final HttpRequest configOne = SdkVersionFactory.createVersionInfo();
    private static final HttpRequest configThree = EndpointUrls.getEventsUrl();
    private static final HttpRequest configTwo = EndpointUrls.getSecondaryEventsUrl();

    /**
     * Code 1, the critical-events names, and the request from EndpointUrls.getSecondaryEventsUrl.
     */
    public static IdentityRecord buildOne() {
        return new IdentityRecord.IdentityRecordBuilder()
                .setFirstValue(SdkClassNames.LogNameNames.getCriticalEventsLogsName())
                .setSecondValue(SdkClassNames.LogNameNames.getCriticalEventsDbName()).setCount(Integer.valueOf(1))
                .setPayload(configTwo).build();
    }

    /**
     * Code 3, the analytics names, and the request from EndpointUrls.getEventsUrl.
     */
    public static IdentityRecord buildThree() {
        return new IdentityRecord.IdentityRecordBuilder()
                .setFirstValue(SdkClassNames.LogNameNames.getAnalyticsLogsName())
                .setSecondValue(SdkClassNames.LogNameNames.getAnalyticsLogsTableName()).setCount(Integer.valueOf(3))
                .setPayload(configThree).build();
    }

    /**
     * Code 2, the error-notifier names, and the request from SdkVersionFactory.createVersionInfo.
     */
    public static IdentityRecord buildTwo() {
        return new IdentityRecord.IdentityRecordBuilder()
                .setFirstValue(SdkClassNames.LogNameNames.getErrorNotifierLogsName())
                .setSecondValue(SdkClassNames.LogNameNames.getErrorNotifierDbName()).setCount(Integer.valueOf(2))
                .setPayload(configOne).build();
    }
}
