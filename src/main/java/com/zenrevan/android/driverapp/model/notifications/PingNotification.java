/*
 * Represents a "pingCheck" notification that carries one extra value, the ping timestamp, besides
 * the common header. No priority or bundle id is passed to the base.
 */
package com.zenrevan.android.driverapp.model.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("pingCheck")
public class PingNotification extends Notification {
    /**
     * Primitive long, so a missing "ping_timestamp" decodes as 0.
     */
    private final long pingTimestamp;

    @JsonCreator
    public PingNotification(@JsonProperty("sent_ts") long sentTs,
                            @JsonProperty("service_name") String serviceName,
                            @JsonProperty("expiry_ts") long expiryTs,
                            @JsonProperty("ping_timestamp") long pingTimestamp) {
        super(Notification.Type.PING_CHECK, sentTs, serviceName, expiryTs);
        this.pingTimestamp = pingTimestamp;
    }

    @JsonProperty("ping_timestamp")
    public long getPingTimestamp() {
        return pingTimestamp;
    }
}
