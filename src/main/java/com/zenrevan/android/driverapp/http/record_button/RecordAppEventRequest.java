/*
 * Request body that records an app event, made of a tag, a name and a location string, together
 * with an order id. It extends BaseRequest. The JSON constructor takes every field explicitly. The
 * AppState constructor fills the shared fields and the order id from app state.
 */
package com.zenrevan.android.driverapp.http.record_button;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import app.prefs4.AppState;
import com.zenrevan.android.driverapp.http.BaseRequest;

public class RecordAppEventRequest extends BaseRequest {

    private final String tag;

    @JsonProperty("tag")
    public String getTag() {
        return tag;
    }

    private final String name;

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    private final String location;

    @JsonProperty("location")
    public String getLocation() {
        return location;
    }

    private final String orderId;

    @JsonProperty("order_id")
    public String getOrderId() {
        return orderId;
    }

    /**
     * In this constructor versionName comes last, apart from the other shared fields, so
     * positional Java callers must follow this exact order.
     */
    @JsonCreator
    public RecordAppEventRequest(@JsonProperty("auth_token") String authToken, @JsonProperty("msisdn") String msisdn,
                                 @JsonProperty("driver_timestamp") long driverTimestamp,
                                 @JsonProperty("version") int version, @JsonProperty("tag") String tag,
                                 @JsonProperty("name") String name, @JsonProperty("location") String location,
                                 @JsonProperty("order_id") String orderId,
                                 @JsonProperty("version_name") String versionName) {
        super(authToken, msisdn, driverTimestamp, version, versionName);
        this.tag = tag;
        this.name = name;
        this.location = location;
        this.orderId = orderId;
    }

    /**
     * The order id is read from AppState when the object is built, so the event is tied to
     * whichever order is current at construction time, not at send time. Calling getOrderId also
     * means appState cannot be null here.
     */
    public RecordAppEventRequest(AppState appState, String tag, String name, String location) {
        super(appState);
        this.tag = tag;
        this.name = name;
        this.location = location;
        this.orderId = appState.getOrderId();
    }
}
