/*
 * Immutable order breakup read from JSON: order id, pickup time, map link, both addresses, the
 * detail rows, the breakup rows and a surge flag. Every text field stays a string as received.
 * Jackson builds it through the annotated constructor, which maps each snake_case key to its
 * field.
 */
package com.zenrevan.android.driverapp.http.breakup;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@SuppressWarnings("unused")
public class BreakupResponse {
    private final String orderId;
    private final String pickupTime;
    private final String mapLink;
    private final String fromAddress;
    private final String toAddress;
    private final List<BreakupDetailsRow> detailsRows;
    private final List<BreakupBreakupRow> breakupRows;
    /**
     * With default Jackson settings, a missing surge key leaves this false.
     */
    private final boolean surge;

    @JsonCreator
    public BreakupResponse(
            @JsonProperty("order_id") String orderId,
            @JsonProperty("pickup_time") String pickupTime,
            @JsonProperty("map_link") String mapLink,
            @JsonProperty("from_address") String fromAddress,
            @JsonProperty("to_address") String toAddress,
            @JsonProperty("details_rows") List<BreakupDetailsRow> detailsRows,
            @JsonProperty("breakup_rows") List<BreakupBreakupRow> breakupRows,
            @JsonProperty("surge") boolean surge
    ) {
        this.orderId = orderId;
        this.pickupTime = pickupTime;
        this.mapLink = mapLink;
        this.fromAddress = fromAddress;
        this.toAddress = toAddress;
        this.detailsRows = detailsRows;
        this.breakupRows = breakupRows;
        this.surge = surge;
    }

    /**
     * The getter name differs from the key, so the annotation keeps serialization writing
     * breakup_rows.
     */
    @JsonProperty("breakup_rows")
    public List<BreakupBreakupRow> getBreakupBreakupRows() {
        return breakupRows;
    }

    /**
     * Likewise writes details_rows despite the getter's name.
     */
    @JsonProperty("details_rows")
    public List<BreakupDetailsRow> getBreakupDetailsRows() {
        return detailsRows;
    }

    @JsonProperty("from_address")
    public String getFromAddress() {
        return fromAddress;
    }

    @JsonProperty("map_link")
    public String getMapLink() {
        return mapLink;
    }

    @JsonProperty("order_id")
    public String getOrderId() {
        return orderId;
    }

    @JsonProperty("pickup_time")
    public String getPickupTime() {
        return pickupTime;
    }

    @JsonProperty("to_address")
    public String getToAddress() {
        return toAddress;
    }

    @JsonProperty("surge")
    public boolean isSurge() {
        return surge;
    }
}
