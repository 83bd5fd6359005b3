/*
 * Records analytics for the order accept card through the inherited recordEvent, tagging each
 * event with an AcceptEvent identifier. The screen-shown impression and the accept click both
 * carry the attribute map from buildAnalyticsParams, which reads order details, app config and the
 * driver's last known location. The four DOD state events carry only the order id.
 */
package accept.analytics

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics.events.SdkEvent
import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import analytics7.EventTracker
import app.location7.LocationRepo
import javax.inject.Provider
import orderdetails2.OrderDetails

class AcceptOrderAnalytics(
    eventRecorder: EventRecorder2,
    private val porterLocationRepo: Provider<LocationRepo>,
    private val appConfigRepo: AppConfigProvider,
) : EventTracker(eventRecorder) {

    companion object {}

    /**
     * Pickup values come from the first waypoint and the drop address from the last, so an empty
     * waypoint list makes first() throw NoSuchElementException. waypoint_count is size minus 2: 4
     * waypoints give 2, and a single waypoint gives -1. The location repo is fetched from its
     * Provider on each read, and both driver coordinates are null when no last location exists.
     * delay_applied is null when any link in the delay config chain is null.
     */
    private fun buildAnalyticsParams(
        orderDetails: OrderDetails,
        isDummyOrder: Boolean,
    ): Map<String, Any?> =
        mapOf(
            "order_id" to orderDetails.order.id,
            "geo_region_id" to appConfigRepo.appConfig.geoRegionId.toString(),
            "vehicle_type" to appConfigRepo.appConfig.vehicleType,
            "trip_locations_lat" to orderDetails.order.waypointInfo.waypoints.first().locationDetails.place.location.latitude,
            "trip_locations_long" to orderDetails.order.waypointInfo.waypoints.first().locationDetails.place.location.longitude,
            "trip_locations_address" to orderDetails.order.waypointInfo.waypoints.first().locationDetails.place.fullAddress,
            "driver_position_long" to porterLocationRepo.get().lastLocation?.longitude,
            "driver_position_lat" to porterLocationRepo.get().lastLocation?.latitude,
            "order_type" to if (isDummyOrder) "dummy_order" else "normal_order",
            "fare" to orderDetails.order.brivoLixInfo.estimatedFare.amount,
            "waypoint_count" to orderDetails.order.waypointInfo.waypoints.size - 2,
            "pickup_location" to orderDetails.order.waypointInfo.waypoints.first().locationDetails.place.fullAddress,
            "drop_location" to orderDetails.order.waypointInfo.waypoints.last().locationDetails.place.fullAddress,
            "delay_applied" to orderDetails.newOrderConfig?.delayConfig?.cytaNia?.duration?.seconds,
        )

    /**
     * Impression with the full order attributes, so it throws under the same empty-waypoint
     * condition as buildAnalyticsParams.
     */
    fun logAcceptScreenShown(
        orderDetails: OrderDetails,
        isDummyOrder: Boolean,
    ) =
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = buildAnalyticsParams(orderDetails, isDummyOrder),
                eventIdentifiers = AcceptEvent.AcceptCardViewedEvent,
            ),
        )

    /**
     * The four DOD loggers differ only in name and identifier; each passes an eventName string
     * equal to its AcceptEvent's own eventName.
     */
    fun logDODFailed(orderId: String) {
        recordEvent(
            SdkEvent.StateEvent(
                attributes = mapOf("order_id" to orderId),
                eventName = "accept_order_dod_failed",
                eventIdentifiers = AcceptEvent.AcceptOrderDodFailedEvent,
            ),
        )
    }

    fun logDODInvoked(orderId: String) {
        recordEvent(
            SdkEvent.StateEvent(
                attributes = mapOf("order_id" to orderId),
                eventName = "accept_order_dod_invoked",
                eventIdentifiers = AcceptEvent.AcceptOrderDodInvokedEvent,
            ),
        )
    }

    fun logDODOrderNotFound(orderId: String) {
        recordEvent(
            SdkEvent.StateEvent(
                attributes = mapOf("order_id" to orderId),
                eventName = "accept_order_dod_order_not_found",
                eventIdentifiers = AcceptEvent.AcceptOrderDodOrderNotFoundEvent,
            ),
        )
    }

    fun logDODSuccess(orderId: String) {
        recordEvent(
            SdkEvent.StateEvent(
                attributes = mapOf("order_id" to orderId),
                eventName = "accept_order_dod_success",
                eventIdentifiers = AcceptEvent.AcceptOrderDodSuccessEvent,
            ),
        )
    }

    /**
     * Click event with the same attributes as the screen-shown impression, so both can be joined
     * on order_id.
     */
    fun logOrderAccepted(
        orderDetails: OrderDetails,
        isDummyOrder: Boolean,
    ) {
        recordEvent(
            event = GestureEvent.ClickEvent(
                attributes = buildAnalyticsParams(orderDetails, isDummyOrder),
                eventIdentifiers = AcceptEvent.OrderAcceptedClickedEvent,
            ),
        )
    }
}
