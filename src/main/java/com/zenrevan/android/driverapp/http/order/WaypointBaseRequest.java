/*
 * Base request that points at one waypoint of an order, adding the order id and the current
 * waypoint index to BaseRequest's common fields.
 */
package com.zenrevan.android.driverapp.http.order;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.http.BaseRequest;

public class WaypointBaseRequest extends BaseRequest {

    /**
     * Serialized as crn_id, not order_id as in BaseOrderRequest subclasses, so renaming the key
     * changes the JSON this class writes and reads.
     */
    public final String orderId;
    public final int currentWaypointIdx;

    /**
     * versionName comes fifth here, before orderId and currentWaypointIdx, matching BaseRequest's
     * own argument order.
     */
    @JsonCreator
    public WaypointBaseRequest(@JsonProperty("auth_token") String authToken,
                               @JsonProperty("msisdn") String msisdn,
                               @JsonProperty("driver_timestamp") long driverTimestamp,
                               @JsonProperty("version") int version,
                               @JsonProperty("version_name") String versionName,
                               @JsonProperty("crn_id") String orderId,
                               @JsonProperty("curr_waypoint_idx") int currentWaypointIdx) {
        super(authToken, msisdn, driverTimestamp, version, versionName);
        this.orderId = orderId;
        this.currentWaypointIdx = currentWaypointIdx;
    }

    @JsonProperty("curr_waypoint_idx")
    public int getCurrentWaypointIdx() {
        return currentWaypointIdx;
    }

    @JsonProperty("crn_id")
    public String getOrderId() {
        return orderId;
    }
}
