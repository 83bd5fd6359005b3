/*
 * Represents an "updateOrder" notification for an existing order. It passes order id, priority and
 * bundle id up through OrderNotification, unlike the simpler notifications, which leave priority
 * unset. It adds an optional message and an optional list of OrderEdit entries. Each entry has an
 * edit kind, an address, an animation URL and a fare. The Opt accessors wrap the nullable fields
 * for callers, while the plain getters serve JSON.
 */
package com.zenrevan.android.driverapp.model.notifications;

import com.annimon.stream.Optional;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zenrevan.android.driverapp.usecases.communication.Priority;

import java.util.List;

@JsonTypeName("updateOrder")
public class UpdateOrderNotification extends OrderNotification {
    private final String message;
    private final List<OrderEdit> elviRia;

    @JsonCreator
    public UpdateOrderNotification(
            @JsonProperty("sent_ts") long sentTs,
            @JsonProperty("service_name") String serviceName,
            @JsonProperty("expiry_ts") long expiryTs,
            @JsonProperty("order_id") String orderId,
            @JsonProperty("priority") Priority priority,
            @JsonProperty("message") String message,
            @JsonProperty("bundle_uuid") String bundleUuid,
            @JsonProperty("edits") List<OrderEdit> elviRia) {
        // Forces the UPDATE_ORDER constant; the JSON cannot choose a different Type.
        super(Notification.Type.UPDATE_ORDER, sentTs, serviceName, expiryTs, orderId, priority, bundleUuid);
        this.message = message;
        this.elviRia = elviRia;
    }

    @JsonProperty
    String getMessage() {
        return message;
    }

    @JsonIgnore
    public Optional<String> getMessageOpt() {
        return Optional.ofNullable(message);
    }

    /**
     * Null when "edits" is absent, so callers that need a safe value use getElviRiaListOpt.
     */
    @JsonProperty("edits")
    public List<OrderEdit> getElviRiaList() {
        return elviRia;
    }

    /**
     * Empty only when "edits" is absent or null; an empty JSON array gives a present Optional
     * holding an empty list.
     */
    @JsonIgnore
    public Optional<List<OrderEdit>> getElviRiaListOpt() {
        return Optional.ofNullable(elviRia);
    }

    /**
     * Immutable value for one change to the order, built only through the JSON creator.
     */
    public static class OrderEdit {
        private final OrderEditType type;
        private final String address;
        private final String lottieAnimationUrl;

        /**
         * Primitive float, so an edit without "updated_fare" decodes as 0.0 and cannot be told
         * apart from an explicit zero fare.
         */
        private final float updatedFare;

        @JsonCreator
        public OrderEdit(
                @JsonProperty("type") OrderEditType type,
                @JsonProperty("address") String address,
                @JsonProperty("lottie_animation") String lottieAnimationUrl,
                @JsonProperty("updated_fare") float updatedFare) {
            this.type = type;
            this.address = address;
            this.lottieAnimationUrl = lottieAnimationUrl;
            this.updatedFare = updatedFare;
        }

        @JsonProperty("address")
        public String getAddress() {
            return address;
        }

        @JsonProperty("lottie_animation")
        public String getLottieAnimationUrl() {
            return lottieAnimationUrl;
        }

        @JsonProperty("type")
        public OrderEditType getOrderEditType() {
            return type;
        }

        @JsonProperty("updated_fare")
        public float getUpdatedFare() {
            return updatedFare;
        }

        public enum OrderEditType {
            @JsonProperty("pickup")
            Pickup,
            @JsonProperty("waypoint")
            Waypoint,
            @JsonProperty("drop")
            Drop,
            @JsonProperty("switch_to_waypoint")
            SwitchToWaypoint
        }
    }
}
