/*
 * Report that the app received a notification. It sends the notification type, the sent timestamp
 * and the service name on top of the BaseRequest fields.
 */
package com.zenrevan.android.driverapp.http.notification_services;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.http.BaseRequest;

public class NotificationReceivedRequest extends BaseRequest {

    private final String notificationType;
    private final long sentTs;
    private final String serviceName;

    /**
     * The parameter order differs from the order the fields are written in, which does not matter
     * because Jackson matches creator arguments by their property names.
     */
    @JsonCreator
    public NotificationReceivedRequest(
            @JsonProperty("auth_token") String authToken,
            @JsonProperty("msisdn") String msisdn,
            @JsonProperty("driver_timestamp") long driverTimestamp,
            @JsonProperty("version") int version,
            @JsonProperty("notification_type") String notificationType,
            @JsonProperty("sent_ts") long sentTs,
            @JsonProperty("service_name") String serviceName,
            @JsonProperty("version_name") String versionName
    ) {
        super(authToken, msisdn, driverTimestamp, version, versionName);
        this.notificationType = notificationType;
        this.sentTs = sentTs;
        this.serviceName = serviceName;
    }

    @JsonProperty("notification_type")
    public String getNotificationType() {
        return notificationType;
    }

    @JsonProperty("sent_ts")
    public long getSentTs() {
        return sentTs;
    }

    @JsonProperty("service_name")
    public String getServiceName() {
        return serviceName;
    }

    /**
     * The value passed as notificationId is stored in notificationType, so it goes out under
     * "notification_type". The sentTime argument becomes "sent_ts" unchanged.
     */
    public NotificationReceivedRequest(AppState appState, String notificationId, long sentTime, String serviceName) {
        super(appState);
        this.notificationType = notificationId;
        this.sentTs = sentTime;
        this.serviceName = serviceName;
    }
}
