/*
 * Request body that reports progress on an order: a sequence number, the index of the current
 * waypoint with its status, and the overall order status. The order id and the common identity
 * fields go up through BaseOrderRequest, so this class adds only these four order-progress values.
 */
package com.zenrevan.android.driverapp.http.notification_handler;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.http.BaseOrderRequest;

import in.porter.driverapp.shared.root.loggedin.orderflow.entities.Order;
import in.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia;

public class UpdateOrderDetailsRequest extends BaseOrderRequest {
    /**
     * Sequence number written under seq; as a long it holds values past the int range.
     */
    public final long seq;
    /**
     * Paired with currWaypointStatus below: the index says which waypoint, the status says where
     * that waypoint stands.
     */
    public final int currWaypointIdx;
    public final EvbeNia.Status currWaypointStatus;
    /**
     * Overall order state, separate from the per-waypoint status above.
     */
    public final Order.Status orderStatus;

    /**
     * The enum fields are written and read by their constant names, so renaming a constant in
     * Order.Status or EvbeNia.Status changes the JSON.
     */
    @JsonCreator
    public UpdateOrderDetailsRequest(@JsonProperty("auth_token") String authToken,
                                     @JsonProperty("msisdn") String msisdn,
                                     @JsonProperty("driver_timestamp") long driverTimestamp,
                                     @JsonProperty("version") int version,
                                     @JsonProperty("order_id") String orderId,
                                     @JsonProperty("seq") long seq,
                                     @JsonProperty("curr_waypoint_idx") int currWaypointIdx,
                                     @JsonProperty("curr_waypoint_status") EvbeNia.Status currWaypointStatus,
                                     @JsonProperty("order_status") Order.Status orderStatus,
                                     @JsonProperty("version_name") String versionName) {
        // BaseOrderRequest receives orderId between version and versionName, while this
        // constructor takes versionName last, after the order-progress values.
        super(authToken, msisdn, driverTimestamp, version, orderId, versionName);
        this.seq = seq;
        this.currWaypointIdx = currWaypointIdx;
        this.currWaypointStatus = currWaypointStatus;
        this.orderStatus = orderStatus;
    }

    @JsonProperty("curr_waypoint_idx")
    public int getCurrWaypointIdx() {
        return currWaypointIdx;
    }

    @JsonProperty("curr_waypoint_status")
    public EvbeNia.Status getCurrWaypointStatus() {
        return currWaypointStatus;
    }

    @JsonProperty("order_status")
    public Order.Status getOrderStatus() {
        return orderStatus;
    }

    @JsonProperty("seq")
    public long getSeq() {
        return seq;
    }
}
