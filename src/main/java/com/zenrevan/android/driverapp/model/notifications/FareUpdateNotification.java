/*
 * Represents the fare update notification, bound by Jackson under the type name fareUpdate. It
 * carries an order id and fare details together with the common notification fields and a priority
 * stored by the base class.
 */
package com.zenrevan.android.driverapp.model.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zenrevan.android.driverapp.ui.order.data.EndTripFareDetailsApiModel;
import com.zenrevan.android.driverapp.usecases.communication.Priority;

@JsonTypeName("fareUpdate")
public class FareUpdateNotification extends Notification {

    private final String orderId;
    /**
     * Typed as EndTripFareDetailsApiModel, not the FareDetail used by EndTripNotification, even
     * though both read the fare_details key.
     */
    private final EndTripFareDetailsApiModel fareDetails;

    @JsonCreator
    public FareUpdateNotification(
            @JsonProperty("sent_ts") long sentTS,
            @JsonProperty("service_name") String serviceName,
            @JsonProperty("expiry_ts") long expiryTS,
            @JsonProperty("order_id") String orderId,
            @JsonProperty("fare_details") EndTripFareDetailsApiModel fareDetails,
            @JsonProperty("priority") Priority priority) {
        // Hands the common fields and priority to the base class before storing this type's own
        // values.
        super(Type.FARE_UPDATE, sentTS, serviceName, expiryTS, priority);

        this.orderId = orderId;
        this.fareDetails = fareDetails;
    }

    /**
     * Serialized back under fare_details, mirroring the constructor key.
     */
    @JsonProperty("fare_details")
    public EndTripFareDetailsApiModel getFareDetails(){
        return this.fareDetails;
    }

    /**
     * Returns the order id as received, or null if order_id was absent.
     */
    @JsonProperty("order_id")
    public String getOrderId(){
        return this.orderId;
    }

}
