/*
 * Represents a "waitingPoint" notification for one order. It carries a server timestamp, three
 * cut-off timestamps (valid, ring, visible) and a boundary range. All values are set once by the
 * JSON creator and exposed unchanged through getters that write back the same keys. No priority or
 * bundle id is passed to the base.
 */
package com.zenrevan.android.driverapp.model.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("waitingPoint")
public class WaitingNotification extends Notification {
    private final String orderId;
    /**
     * The timestamp fields and boundaryRange are primitive longs, so any key missing from the JSON
     * decodes as 0.
     */
    private final long serverTimestamp;
    private final long validUptoTimestamp;
    /**
     * Read and written under the key "bounday_range" in both the creator and the getter. The two
     * spellings must stay identical or a serialized copy will not decode back to the same value.
     */
    private final long boundaryRange;
    private final long ringUptoTimestamp;
    private final long visibleUptoTimestamp;

    @JsonCreator
    public WaitingNotification(
            @JsonProperty("sent_ts") long sentTs,
            @JsonProperty("service_name") String serviceName,
            @JsonProperty("expiry_ts") long expiryTs,
            @JsonProperty("order_id") String orderId,
            @JsonProperty("server_timestamp") long serverTimestamp,
            @JsonProperty("valid_upto_timestamp") long validUptoTimestamp,
            @JsonProperty("bounday_range") long boundaryRange,
            @JsonProperty("ring_upto_timestamp") long ringUptoTimestamp,
            @JsonProperty("visible_upto_timestamp") long visibleUptoTimestamp) {
        // Uses the four-argument base constructor, so getPriority returns empty regardless of the
        // payload.
        super(Type.WAITING_POINT, sentTs, serviceName, expiryTs);
        this.orderId = orderId;
        this.serverTimestamp = serverTimestamp;
        this.validUptoTimestamp = validUptoTimestamp;
        this.boundaryRange = boundaryRange;
        this.ringUptoTimestamp = ringUptoTimestamp;
        this.visibleUptoTimestamp = visibleUptoTimestamp;
    }

    @JsonProperty("bounday_range")
    public long getBoundaryRange() {
        return boundaryRange;
    }

    @JsonProperty("order_id")
    public String getOrderId() {
        return orderId;
    }

    @JsonProperty("ring_upto_timestamp")
    public long getRingUptoTimestamp() {
        return ringUptoTimestamp;
    }

    @JsonProperty("server_timestamp")
    public long getServerTimestamp() {
        return serverTimestamp;
    }

    @JsonProperty("valid_upto_timestamp")
    public long getValidUptoTimestamp() {
        return validUptoTimestamp;
    }

    @JsonProperty("visible_upto_timestamp")
    public long getVisibleUptoTimestamp() {
        return visibleUptoTimestamp;
    }
}
