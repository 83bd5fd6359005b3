/*
 * Request body for an order call: the base request fields plus an order id, read from JSON by the
 * annotated constructor and written back under the same property names.
 */
package com.zenrevan.android.driverapp.http;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class BaseOrderRequest extends BaseRequest {
    private final String orderId;
    private final long driverTimestamp2;

    @JsonCreator
    public BaseOrderRequest(@JsonProperty(value = "auth_token") String authToken,
                            @JsonProperty(value = "msisdn") String msisdn,
                            @JsonProperty(value = "driver_timestamp") long driverTimestamp,
                            @JsonProperty(value = "version") int version,
                            @JsonProperty(value = "order_id") String orderId,
                            @JsonProperty(value = "version_name") String versionName) {

        super(authToken, msisdn, driverTimestamp, version, versionName);
        this.orderId = orderId;
        // The raw driver_timestamp argument is also kept here. The overriding getter returns this
        // copy, so the driver_timestamp written out is the value passed in, whatever BaseRequest
        // does with its own.
        this.driverTimestamp2 = driverTimestamp;
    }

    @Override
    @JsonProperty(value = "driver_timestamp")
    public long getDriverTimestamp() {
        return driverTimestamp2;
    }


    @JsonProperty(value = "order_id")
    public String getOrderId() {
        return orderId;
    }

}
