/*
 * Request that uploads location data for an order. It extends BaseOrderRequest, whose constructor
 * also takes the order id and odometer, and adds a single "data" string.
 */
package com.zenrevan.android.driverapp.http.location_tracker;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.http.BaseOrderRequest;

public class GPSUploadRequest extends BaseOrderRequest {

    /**
     * An opaque string whose format is set by the caller; this class never parses it.
     */
    private final String data;

    @JsonCreator
    public GPSUploadRequest(
            @JsonProperty("auth_token") String authToken,
            @JsonProperty("msisdn") String msisdn,
            @JsonProperty("driver_timestamp") long driverTimestamp,
            @JsonProperty("version") int version,
            @JsonProperty("order_id") String orderId,
            @JsonProperty("odometer") long odometer,
            @JsonProperty("data") String data,
            @JsonProperty("version_name") String versionName) {
        super(authToken, msisdn, driverTimestamp, version, orderId, odometer, versionName);
        this.data = data;
    }


    @JsonProperty("data")
    public String getData() {
        return data;
    }

    /**
     * Takes only the order id besides the app state. The odometer value that the JSON constructor
     * accepts is left to BaseOrderRequest.
     */
    public GPSUploadRequest(AppState appState, String orderId, String data) {
        super(appState, orderId);
        this.data = data;
    }
}
