/*
 * Represents the end-of-trip notification, bound by Jackson under the type name endTrip. It
 * carries an order id and fare details alongside the common notification fields. The priority is
 * passed to the base class.
 */
package com.zenrevan.android.driverapp.model.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zenrevan.android.driverapp.usecases.communication.Priority;

@JsonTypeName("endTrip")
public class EndTripNotification extends Notification {

    /**
     * Taken as-is from order_id; it is not validated and may be null if the key is missing.
     */
    private final String orderId;

    private final FareDetail fareDetails;

    @JsonCreator
    public EndTripNotification(
            @JsonProperty("sent_ts") long sentTS,
            @JsonProperty("service_name") String serviceName,
            @JsonProperty("expiry_ts") long expiryTS,
            @JsonProperty("order_id") String orderId,
            @JsonProperty("fare_details") FareDetail fareDetails,
            @JsonProperty("priority") Priority priority) {
        // Passes priority to the five-argument super constructor, so this type records the
        // payload's priority.
        super(Type.END_TRIP, sentTS, serviceName, expiryTS, priority);

        this.orderId = orderId;
        this.fareDetails = fareDetails;
    }

    /**
     * @return fare details
     */
    @JsonProperty("fare_details")
    public FareDetail getFareDetails(){
        // Returns the FareDetail bound from fare_details, or null when absent.
        return this.fareDetails;
    }

    /**
     * @return order id
     */
    @JsonProperty("order_id")
    public String getOrderId(){
        return this.orderId;
    }

}
