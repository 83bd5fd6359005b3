/*
 * Request body that reports a driver's waiting state for an order: whether they are waiting,
 * whether they clicked, and a server timestamp next to the driver_timestamp from BaseRequest. The
 * order id is held here rather than in BaseOrderRequest.
 */
package com.zenrevan.android.driverapp.http.order;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.http.BaseRequest;

public class WaitingRequest extends BaseRequest {
    public final String orderId;
    public final long serverTimestamp;
    public final boolean driverClicked;
    public final boolean waiting;

    /**
     * orderId is the first positional argument here, unlike the other requests where it follows
     * version.
     */
    @JsonCreator
    public WaitingRequest(@JsonProperty("order_id") String orderId,
                          @JsonProperty("auth_token") String authToken,
                          @JsonProperty("msisdn") String msisdn,
                          @JsonProperty("driver_timestamp") long driverTimestamp,
                          @JsonProperty("version") int version,
                          @JsonProperty("server_timestamp") long serverTimestamp,
                          @JsonProperty("driver_clicked") boolean driverClicked,
                          @JsonProperty("is_waiting") boolean waiting,
                          @JsonProperty("version_name") String versionName) {
        super(authToken, msisdn, driverTimestamp, version, versionName);
        this.orderId = orderId;
        this.serverTimestamp = serverTimestamp;
        this.driverClicked = driverClicked;
        this.waiting = waiting;
    }

    @JsonProperty("order_id")
    public String getOrderId() {
        return orderId;
    }

    @JsonProperty("server_timestamp")
    public long getServerTimestamp() {
        return serverTimestamp;
    }

    @JsonProperty("driver_clicked")
    public boolean isDriverClicked() {
        return driverClicked;
    }

    /**
     * Annotated so the wire name keeps its is_ prefix; Jackson would otherwise derive waiting from
     * isWaiting.
     */
    @JsonProperty("is_waiting")
    public boolean isWaiting() {
        return waiting;
    }
}
