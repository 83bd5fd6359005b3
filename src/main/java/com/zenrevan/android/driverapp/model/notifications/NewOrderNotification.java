/*
 * Models the new-order notification as an OrderNotification, passing the order id and bundle uuid
 * to the base class. At construction it normalizes the flow_type string into a ScreenFlowType, and
 * getFlowType turns it back into the lowercase string. As a result, known values round-trip, while
 * missing or unknown ones are written out as old_screen_api. Two predicates let callers choose the
 * accept screen from the stored flow.
 */
package com.zenrevan.android.driverapp.model.notifications;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.zenrevan.android.driverapp.usecases.communication.Priority;

@JsonTypeName("newOrder")
public class NewOrderNotification extends OrderNotification {

    /**
     * Each constant carries the exact lowercase string used for flow_type on the wire.
     */
    public enum ScreenFlowType {
        OLD_SCREEN_API("old_screen_api"),
        OLD_SCREEN_NOTIF("old_screen_notif"),
        OLD_SCREEN_NOTIF_V2("old_screen_notif_v2"),
        NEW_SCREEN_API("new_screen_api"),
        NEW_SCREEN_NOTIF("new_screen_notif");

        private final String value;

        ScreenFlowType(String value) {
            this.value = value;
        }

        /**
         * Package-private static accessor; getFlowType uses it to emit the wire string.
         */
        static String getValue(ScreenFlowType screenFlowType){
            return screenFlowType.value;
        }

        /**
         * Matches case-insensitively, so both NEW_SCREEN_NOTIF and new_screen_notif give
         * NEW_SCREEN_NOTIF. A null or unmatched string such as beta falls back to OLD_SCREEN_API
         * instead of failing.
         */
        @JsonCreator
        public static ScreenFlowType fromValue(String flow) {
             if(flow == null) return OLD_SCREEN_API;
             // Scans the five constants in order. The wire strings are distinct, so at most one
             // can match.
             for(ScreenFlowType bleProfileValue: ScreenFlowType.values()) {
                 if(bleProfileValue.value.equalsIgnoreCase(flow)) return bleProfileValue;
             }
             return OLD_SCREEN_API;
        }
    }



    private final AcceptOrderDetails acceptOrderDetails;
    private final ScreenFlowType screenFlowType;


    /**
     * Receives flow_type as a raw String and converts it straight away rather than binding the
     * enum directly.
     */
    public NewOrderNotification(
            @JsonProperty("sent_ts") long sentTS,
            @JsonProperty("service_name") String serviceName,
            @JsonProperty("expiry_ts") long expiryTS,
            @JsonProperty("order_id") String orderId,
            @JsonProperty("priority") Priority priority,
            @JsonProperty("bundle_uuid") String bundleUuid,
            @JsonProperty("accept_order_details") AcceptOrderDetails acceptOrderDetails,
            @JsonProperty("flow_type") String flowType

    ) {
        super(Type.NEW_ORDER, sentTS, serviceName, expiryTS, orderId, priority, bundleUuid);
        this.acceptOrderDetails = acceptOrderDetails;

        // Never stores null, because fromValue maps a missing flow_type to OLD_SCREEN_API.
        this.screenFlowType = ScreenFlowType.fromValue(flowType);
    }

    @JsonProperty("accept_order_details")
    public AcceptOrderDetails getAcceptOrderDetail() {
        return acceptOrderDetails;
    }

    @JsonProperty("flow_type")
    public String getFlowType() {
        // Emits the canonical lowercase string, so an input of NEW_SCREEN_NOTIF is written as
        // new_screen_notif and a missing input as old_screen_api.
        return ScreenFlowType.getValue(screenFlowType);
    }

    /**
     * True only for NEW_SCREEN_NOTIF; NEW_SCREEN_API returns false.
     */
    public boolean isNewAcceptScreenFlow() {
        return screenFlowType == ScreenFlowType.NEW_SCREEN_NOTIF;
    }

    /**
     * True for both old-screen notification flows; OLD_SCREEN_API, the fallback value, returns
     * false.
     */
    public boolean isOldScreenWithNotification() {
        return (screenFlowType == ScreenFlowType.OLD_SCREEN_NOTIF ||
                screenFlowType == ScreenFlowType.OLD_SCREEN_NOTIF_V2);
    }

}
