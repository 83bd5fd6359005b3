/*
 * Request body that ends a trip, sending recorded locations as one string and embedding a
 * StartTripRequest object alongside the order id and common fields.
 */
package com.zenrevan.android.driverapp.http.order;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.http.BaseOrderRequest;

public class EndTripRequest extends BaseOrderRequest {
    /**
     * Locations arrive already packed into a single String; this class neither parses nor checks
     * its format.
     */
    public final String locations;
    /**
     * Nested whole under start_trip_request, so its own fields, including otp, are serialized
     * again inside this body.
     */
    public final StartTripRequest startTripRequest;

    @JsonCreator
    public EndTripRequest(@JsonProperty("auth_token") String authToken,
                          @JsonProperty("msisdn") String msisdn,
                          @JsonProperty("driver_timestamp") long driverTimestamp,
                          @JsonProperty("version") int version,
                          @JsonProperty("order_id") String orderId,
                          @JsonProperty("locations") String locations,
                          @JsonProperty("version_name") String versionName,
                          @JsonProperty("start_trip_request") StartTripRequest startTripRequest) {
        super(authToken, msisdn, driverTimestamp, version, orderId, versionName);
        this.locations = locations;
        this.startTripRequest = startTripRequest;
    }

    @JsonProperty("locations")
    public String getLocations() {
        return locations;
    }

    @JsonProperty("start_trip_request")
    public StartTripRequest getStartTripRequest() {
        return startTripRequest;
    }
}
