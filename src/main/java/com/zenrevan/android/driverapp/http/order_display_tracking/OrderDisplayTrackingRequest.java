package com.zenrevan.android.driverapp.http.order_display_tracking;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.http.BaseOrderRequest;

import in.porter.kmputils.haptics.touchdetection.entities.TouchType;

public class OrderDisplayTrackingRequest extends BaseOrderRequest {
    /**
     * Passes null and zero for every base field. No field of this class is assigned in this class,
     * so each keeps its Java default (null, 0 or false) unless something else sets it.
     */
    protected OrderDisplayTrackingRequest() {
        super(null, null, 0L, 0, null, null);
    }

    @JsonProperty("event")
    public OrderDisplayTracking.Event getEvent() {
        return event;
    }

    @JsonProperty("event_timestamp")
    public long getEventTimestamp() {
        return eventTimestamp;
    }

    @JsonProperty("seq")
    public long getSeq() {
        return seq;
    }

    @JsonProperty("acceptance_touch_type")
    public TouchType getTouchType() {
        return touchType;
    }

    @JsonProperty("mobile_data_status")
    public OrderDisplayTrackingRequest.MobileDataStatus getMobileDataStatus() {
        return mobileDataStatus;
    }

    @JsonProperty("driver_accept_screen_fare_lower_bound")
    public String getDriverAcceptScreenFareLowerBound() {
        return driverAcceptScreenFareLowerBound;
    }

    @JsonProperty("is_chained_order")
    public boolean getIsMideTia() {
        return isMideTia;
    }

    private OrderDisplayTracking.Event event;
    private long eventTimestamp;
    private long seq;
    private TouchType touchType;
    private OrderDisplayTrackingRequest.MobileDataStatus mobileDataStatus;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private String driverAcceptScreenFareLowerBound;
    private boolean isMideTia;



    /**
     * Constant names are written as the JSON values, so renaming a constant changes what is sent.
     */
    public enum MobileDataStatus{
        enabled, disabled, not_found,
    }
}
