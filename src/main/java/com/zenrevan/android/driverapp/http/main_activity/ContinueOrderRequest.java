/*
 * Request body asking the server whether a driver should carry on with a given order, combining
 * driver_id and order_id with BaseRequest's common fields.
 */
package com.zenrevan.android.driverapp.http.main_activity;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.http.BaseRequest;

public class ContinueOrderRequest extends BaseRequest {

    public final int driverId;

    /**
     * Order ids are kept as text, so an id such as 00123 keeps its leading zeros.
     */
    public final String orderId;

    /**
     * Positional order for direct callers is driverId then orderId, with versionName last although
     * BaseRequest takes it fifth.
     */
    @JsonCreator
    public ContinueOrderRequest(@JsonProperty("auth_token") String authToken,
                                @JsonProperty("msisdn") String msisdn,
                                @JsonProperty("driver_timestamp") long driverTimestamp,
                                @JsonProperty("version") int version,
                                @JsonProperty("driver_id") int driverId,
                                @JsonProperty("order_id") String orderId,
                                @JsonProperty("version_name") String versionName) {
        super(authToken, msisdn, driverTimestamp, version, versionName);
        this.driverId = driverId;
        this.orderId = orderId;
    }

    @JsonProperty("driver_id")
    public int getDriverId() {
        return driverId;
    }

    @JsonProperty("order_id")
    public String getOrderId() {
        return orderId;
    }
}
