/*
 * Server reply to a heartbeat, carrying only an unread count bound from "unread_count". A missing
 * key gives 0.
 */
package com.zenrevan.android.driverapp.http.heartbeat;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class HeartbeatResponse {

    private final int unreadCount;

    @JsonCreator
    public HeartbeatResponse(@JsonProperty("unread_count") int unreadCount
    ) {
        this.unreadCount = unreadCount;
    }

    @JsonProperty("unread_count")
    public int getUnreadCount() {
        return unreadCount;
    }
}
