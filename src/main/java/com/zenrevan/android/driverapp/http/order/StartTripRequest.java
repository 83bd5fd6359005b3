/*
 * Request body for starting a trip, carrying an otp along with the order id and common fields from
 * BaseOrderRequest.
 */
package com.zenrevan.android.driverapp.http.order;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.http.BaseOrderRequest;

public class StartTripRequest extends BaseOrderRequest {
    /**
     * Kept as a String so an otp like 0427 keeps its leading zero, which an int would turn into
     * 427.
     */
    public final String otp;

    @JsonCreator
    public StartTripRequest(@JsonProperty("auth_token") String authToken,
                            @JsonProperty("msisdn") String msisdn,
                            @JsonProperty("driver_timestamp") long driverTimestamp,
                            @JsonProperty("version") int version,
                            @JsonProperty("order_id") String orderId,
                            @JsonProperty("otp") String otp,
                            @JsonProperty("version_name") String versionName) {
        super(authToken, msisdn, driverTimestamp, version, orderId, versionName);
        this.otp = otp;
    }

    @JsonProperty("otp")
    public String getOtp() {
        return otp;
    }
}
