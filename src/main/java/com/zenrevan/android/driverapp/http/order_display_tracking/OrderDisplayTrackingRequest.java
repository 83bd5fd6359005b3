package com.zenrevan.android.driverapp.http.order_display_tracking;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenrevan.android.driverapp.http.BaseOrderRequest;

import app.prefs4.AppState;

import in.porter.kmputils.haptics.touchdetection.entities.TouchType;

public class OrderDisplayTrackingRequest extends BaseOrderRequest {
    /**
     * Passes null and zero for every base field. No field of this class is assigned by this constructor,
     * so each keeps its Java default (null, 0 or false) unless something else sets it.
     */
    protected OrderDisplayTrackingRequest() {
        super(null, null, 0L, 0, null, null);
    }

    /**
     * Login fields from the stored state, as BaseRequest(AppState) takes them; the display time goes
     * out as seq and the elapsed time as event_timestamp (the order of the shared request's seq,
     * order_id, event, event_timestamp). No field carries appInForeground.
     */
    public OrderDisplayTrackingRequest(AppState appState, long displayTimeMillis, String orderId,
                                       OrderDisplayTracking.Event event, long elapsedMillis, TouchType touchType,
                                       OrderDisplayTrackingRequest.MobileDataStatus mobileDataStatus, boolean appInForeground) {
        super(appState.getAuthTokenForNonSuspened(), appState.getMsisdnForNonSuspended(),
                System.currentTimeMillis(), 528, orderId, "5.134.3");
        this.seq = displayTimeMillis;
        this.event = event;
        this.eventTimestamp = elapsedMillis;
        this.touchType = touchType;
        this.mobileDataStatus = mobileDataStatus;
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
