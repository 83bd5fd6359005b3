/*
 * Sends trip details screen actions to analytics along two paths: button presses and named events
 * go through the injected AnalyticsTracker, while click and view-shown events go through the
 * inherited recordEvent with a TripDetailsEvent identifier. Order-based clicks share one attribute
 * map built from the order, the app config and the last known driver location. Partner clicks
 * share a second map built from event metadata. The call-customer click is the only action that
 * reports through all three calls.
 */
package app.tripdetails

import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import analytics7.EventTracker
import analytics14.AnalyticsTracker
import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import app.location7.LocationRepo
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.realtimeevent.data.model.EventMetadata

/**
 * Records analytics events for the trip details screen.
 */
class TripDetailsAnalytics(
    private val analytics: AnalyticsTracker,
    private val appConfigRepo: AppConfigProvider,
    private val portLocationRepo : LocationRepo,
    eventRecorder: EventRecorder2
) : EventTracker(eventRecorder) {
    /**
     * All three trip location fields come from the first waypoint only. Both driver coordinates
     * are null when the location repo has no last location. isDummyOrder true gives order_type
     * dummy_order and false gives normal_order.
     */
    private fun buildOrderParams(orderDetails: Order, isDummyOrder: Boolean): Map<String, Any?> {
        return mapOf(
            "order_id" to orderDetails.id,
            "geo_region_id" to appConfigRepo.getAppConfig().geoRegionId.toString(),
            "vehicle_type" to appConfigRepo.getAppConfig().vehicleType,
            "trip_locations_info" to mapOf(
                "lat" to orderDetails.waypointInfo.waypoints.first().locationDetails.place.location.latitude,
                "long" to orderDetails.waypointInfo.waypoints.first().locationDetails.place.location.longitude,
                "address" to orderDetails.waypointInfo.waypoints.first().locationDetails.place.fullAddress,
            ),
            "driver_position_long" to portLocationRepo.lastLocation?.longitude,
            "driver_position_lat" to portLocationRepo.lastLocation?.latitude,
            "order_type" to if (isDummyOrder) "dummy_order" else "normal_order"
        )
    }

    /**
     * Both partner click trackers use this map, so their events carry the same three keys, copied
     * unchanged from the metadata.
     */
    private fun buildPartnerCallParams(eventMetadata: EventMetadata): Map<String, Any?> {
        return mapOf(
            "order_id" to eventMetadata.orderId,
            "partner_call_timestamp" to eventMetadata.partnerCallTimestamp,
            "location_at_call" to eventMetadata.locationAtCall
        )
    }

    /**
     * One tap is reported three times: as a button press, as a call_user_clicked event keyed by
     * trip_id, and as a click event with the full order attributes, which always marks the order
     * as normal.
     */
    fun trackCallCustomerClick(orderDetails: Order) {
        analytics.recordButtonPress(
            "customer_mobile_textview",
            "TripDetails",
            emptyMap()
        )
        analytics.recordAnalyticsEvent(
            "call_user_clicked",
            mapOf("trip_id" to orderDetails.id),
            "order_waypoint_page"
        )
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = buildOrderParams(orderDetails, isDummyOrder = false),
                eventIdentifiers = TripDetailsEvent.CallUserClickedEvent
            )
        )
    }

    fun trackCallCustomerSupportClick() {
        analytics.recordButtonPress("customer_support_cardview", "TripDetails", emptyMap())
    }

    fun trackCallWaypointContactClick() {
        analytics.recordButtonPress("call_waypoint_number_click", "TripDetails", emptyMap())
    }

    /**
     * The chained order id and the currently active order id are sent side by side, so the two
     * orders stay distinct in the event.
     */
    fun trackChainedCustomerCallClick(mideTiaId: String, activeOrderId: String) {
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = mapOf("order_id" to mideTiaId, "active_order_id" to activeOrderId),
                eventIdentifiers = TripDetailsEvent.CallMideTiaCustomerClick
            )
        )
    }

    fun trackChatWithCustomerClick() {
        analytics.recordButtonPress("chat_with_customer", "TripDetails", emptyMap())
        recordEvent(GestureEvent.ClickEvent(attributes = emptyMap(), eventIdentifiers = TripDetailsEvent.ChatWithCustomerClickedEvent))
    }

    /**
     * The error text goes under the state key as a view-shown impression rather than as a click.
     */
    fun trackChatWithCustomerFailed(error: String) {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = mapOf("state" to error),
                eventIdentifiers = TripDetailsEvent.CharWithCustomerFailed
            )
        )
    }

    /**
     * true maps to pickup and false to drop.
     */
    fun trackExpandAddressClicked(type: Boolean) {
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = mapOf("address_type" to if (type) "pickup" else "drop"),
                eventIdentifiers = TripDetailsEvent.ExpandAddressClicked
            )
        )
    }

    fun trackOpenInAppTicketingClick() {
        analytics.recordButtonPress("in_app_ticketing", "TripDetails", emptyMap())
    }

    fun trackPartnerCallClick(eventMetadata: EventMetadata) {
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = buildPartnerCallParams(eventMetadata),
                eventIdentifiers = TripDetailsEvent.PartnerCallClick
            )
        )
    }

    fun trackPartnerOpenedSupportPageClick(eventMetadata: EventMetadata) {
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = buildPartnerCallParams(eventMetadata),
                eventIdentifiers = TripDetailsEvent.PartnerOpenedSupportPageClick
            )
        )
    }

    /**
     * The previous screen and click are fixed strings, so every event names the on-trip hamburger
     * menu as the entry point.
     */
    fun trackTripDetailsScreenShown() {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = mapOf(
                    "last_screen" to "ontripscreen",
                    "last_click" to "ontripscreen_hamburgermenu_clicked"
                ),
                eventIdentifiers = TripDetailsEvent.TripDetailsScreenShown
            )
        )
    }

    companion object
}
