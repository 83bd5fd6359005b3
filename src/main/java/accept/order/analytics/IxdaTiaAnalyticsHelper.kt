/*
 * Records analytics events for one order's notification ping and for the attach and detach of
 * several order-flow screens. Shared attributes are built once when the helper is constructed,
 * from the order, the app config and the driver's last known location. Ping lifecycle events add
 * chaining attributes and are launched on the IO dispatcher, so they record asynchronously and
 * nothing here orders them against each other. Screen events are recorded synchronously on the
 * caller's thread and carry only the shared attributes.
 */
package accept.order.analytics

import analytics7.EventRecorder2
import analytics7.EventTracker
import analytics.events.ImpressionEvent
import analytics.events.SdkEvent
import app.dispatchers.DispatcherProvider
import app.location7.LocationRepo
import analytics3.AppConfigProvider
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import fenlelix.AppCoroutineScope
import kotlinx.coroutines.launch
import orderdetails2.OrderDetails
import orderflow.CartReader

/**
 * Coroutine launches use the supplied coroutineScope through interface delegation, so cancelling
 * that scope drops any ping events still pending. The class must be constructed after the order
 * has at least one waypoint, because commonAttrs reads it eagerly.
 */
open class IxdaTiaAnalyticsHelper(
    eventRecorder: EventRecorder2,
    private val orderDetails: OrderDetails,
    porterLocationRepo: LocationRepo,
    appConfigRepo: AppConfigProvider,
    isDummyOrder: Boolean,
    private val cartReader: CartReader,
    private val coroutineScope: AppCoroutineScope,
) : EventTracker(eventRecorder), AppCoroutineScope by coroutineScope {

    /**
     * Attribute keys and event names sent with the recorded events; the two order-type values are
     * chosen by isDummyOrder.
     */
    companion object {
        private const val GEO_REGION_ID = "geo_region_id"
        private const val IS_CHAINABLE = "is_chainable"
        private const val MESSAGE = "message"
        private const val ORDER_ID = "order_id"
        private const val VEHICLE_TYPE = "vehicle_type"
        private const val TRIP_LOCATIONS_LAT = "trip_locations_lat"
        private const val TRIP_LOCATIONS_LONG = "trip_locations_long"
        private const val TRIP_LOCATIONS_ADDRESS = "trip_locations_address"
        private const val DRIVER_POSITION_LONG = "driver_position_long"
        private const val DRIVER_POSITION_LAT = "driver_position_lat"
        private const val ORDER_FARE = "order_fare"
        private const val PARENT_ORDER_ID = "parent_order_id"
        private const val ORDER_TYPE = "order_type"
        private const val DRY_RUN = "dry_run"
        private const val DUMMY_ORDER = "dummy_order"
        private const val NORMAL_ORDER = "normal_order"
        private const val NOTIFICATION_ORDER_PING_LOADED = "notification_order_ping_loaded"
        private const val NOTIFICATION_ORDER_PING_ACCEPTED = "notification_order_ping_accepted"
        private const val NOTIFICATION_ORDER_PING_REJECTED = "notification_order_ping_rejected"
        private const val NOTIFICATION_ORDER_PING_EXPIRED = "notification_order_ping_expired"
        private const val NOTIFICATION_ORDER_PING_TIMEDOUT = "notification_order_ping_timedout"
    }

    /**
     * Evaluated once at construction, so every later event repeats the same snapshot. A driver who
     * moves after the ping appears is still reported at the construction-time position, and both
     * driver coordinates are null when lastLocation is null. Only the first waypoint feeds the
     * trip location fields, and first() throws NoSuchElementException if the waypoint list is
     * empty. The geo region id is stored as a string, while the fare and coordinates keep their
     * own types.
     */
    internal val commonAttrs: Map<String, Any?> = mapOf(
        ORDER_ID to orderDetails.order.id,
        GEO_REGION_ID to appConfigRepo.getAppConfig().geoRegionId.toString(),
        VEHICLE_TYPE to appConfigRepo.getAppConfig().vehicleType,
        TRIP_LOCATIONS_LAT to orderDetails.order.waypointInfo.waypoints.first()
            .locationDetails.place.location.latitude,
        TRIP_LOCATIONS_LONG to orderDetails.order.waypointInfo.waypoints.first()
            .locationDetails.place.location.longitude,
        TRIP_LOCATIONS_ADDRESS to orderDetails.order.waypointInfo.waypoints.first()
            .locationDetails.place.fullAddress,
        DRIVER_POSITION_LONG to porterLocationRepo.lastLocation?.longitude,
        DRIVER_POSITION_LAT to porterLocationRepo.lastLocation?.latitude,
        ORDER_TYPE to if (isDummyOrder) DUMMY_ORDER else NORMAL_ORDER,
        ORDER_FARE to orderDetails.order.brivoLixInfo.estimatedFare.amount
    )


    /**
     * Recomputed on every ping event, so the parent order reflects the cart at the time the event
     * is recorded. When the state is not ChainedWithDryRun, the safe cast yields null and dry_run
     * becomes the string "null" while is_chainable becomes "false". Likewise, an empty cart gives
     * parent_order_id "null" rather than omitting the key.
     */
    private suspend fun mideTiaSpecificAttrs(): Map<String, String> {
        return mapOf(
            DRY_RUN to (orderDetails.order.isMideTia as? Order.MideTiaState.ChainedWithDryRun)?.dryRun.toString(),
            IS_CHAINABLE to (orderDetails.order.isMideTia is Order.MideTiaState.ChainedWithDryRun).toString(),
            PARENT_ORDER_ID to cartReader.getCurrentOrderDetails()?.order?.id.toString()
        )
    }

    /**
     * Map plus keeps the right-hand value on duplicate keys; the two attribute maps share no keys,
     * so nothing is overwritten.
     */
    fun logOrderLoaded() {
        launch(DispatcherProvider.ioDispatcher) {
            recordEvent(
                SdkEvent.StateEvent(
                    attributes = commonAttrs + mideTiaSpecificAttrs(),
                    eventName = NOTIFICATION_ORDER_PING_LOADED,
                    eventIdentifiers = OrderFlowEvent.NotificationOrderLoaded
                )
            )
        }
    }

    /**
     * Same attribute set as the loaded event; only the event name and identifier differ.
     */
    fun logOrderAccepted() {
        launch(DispatcherProvider.ioDispatcher) {
            recordEvent(
                SdkEvent.StateEvent(
                    attributes = commonAttrs + mideTiaSpecificAttrs(),
                    eventName = NOTIFICATION_ORDER_PING_ACCEPTED,
                    eventIdentifiers = OrderFlowEvent.NotificationOrderAccepted
                )
            )
        }
    }

    /**
     * Fire-and-forget: the caller returns before the event is recorded, and a failure inside the
     * coroutine is not reported back here.
     */
    fun logOrderRejected() {
        launch(DispatcherProvider.ioDispatcher) {
            recordEvent(
                SdkEvent.StateEvent(
                    attributes = commonAttrs + mideTiaSpecificAttrs(),
                    eventName = NOTIFICATION_ORDER_PING_REJECTED,
                    eventIdentifiers = OrderFlowEvent.NotificationOrderRejected
                )
            )
        }
    }

    /**
     * The message map is added last, so it would win over any existing key named message; none of
     * the other maps use that key.
     */
    fun logOrderExpired(message: String) {
        launch(DispatcherProvider.ioDispatcher) {
            recordEvent(
                SdkEvent.StateEvent(
                    attributes = commonAttrs + mideTiaSpecificAttrs() + mapOf(MESSAGE to message),
                    eventName = NOTIFICATION_ORDER_PING_EXPIRED,
                    eventIdentifiers = OrderFlowEvent.NotificationOrderExpired
                )
            )
        }
    }

    /**
     * Recorded under its own name and identifier, distinct from the expired event, and without a
     * message attribute.
     */
    fun logOrderTimedOut() {
        launch(DispatcherProvider.ioDispatcher) {
            recordEvent(
                SdkEvent.StateEvent(
                    attributes = commonAttrs + mideTiaSpecificAttrs(),
                    eventName = NOTIFICATION_ORDER_PING_TIMEDOUT,
                    eventIdentifiers = OrderFlowEvent.NotificationOrderTimedOut
                )
            )
        }
    }

    /**
     * Unlike the ping events, this runs recordEvent directly on the calling thread and omits the
     * chaining attributes.
     */
    fun logSyncBufferAttachCalled() {
        recordEvent(
            event = ImpressionEvent.ViewShownEvent(
                attributes = commonAttrs,
                eventIdentifiers = OrderFlowEvent.SyncBufferAttachCalled
            )
        )
    }

    /**
     * Paired with logSyncBufferAttachCalled, so the two events can be compared for the same order.
     */
    fun logSyncBufferAttached() {
        recordEvent(
            event = ImpressionEvent.ViewShownEvent(
                attributes = commonAttrs,
                eventIdentifiers = OrderFlowEvent.SyncBufferAttached
            )
        )
    }

    /**
     * Uses ViewRemovedEvent, whereas the attach methods use ViewShownEvent.
     */
    fun logSyncBufferDetached() {
        recordEvent(
            event = ImpressionEvent.ViewRemovedEvent(
                attributes = commonAttrs,
                eventIdentifiers = OrderFlowEvent.SyncBufferDetached
            )
        )
    }

    /**
     * Recorded with the NonPremiumScreenAttachCalled identifier, not a name derived from the
     * method.
     */
    fun logCytaNiaAttachCalled() {
        recordEvent(
            event = ImpressionEvent.ViewShownEvent(
                attributes = commonAttrs,
                eventIdentifiers = OrderFlowEvent.NonPremiumScreenAttachCalled
            )
        )
    }

    /**
     * Reports the completed attach under the NonPremiumScreenAttached identifier.
     */
    fun logCytaNiaAttached() {
        recordEvent(
            event = ImpressionEvent.ViewShownEvent(
                attributes = commonAttrs,
                eventIdentifiers = OrderFlowEvent.NonPremiumScreenAttached
            )
        )
    }

    /**
     * Detach counterpart, sent as a ViewRemovedEvent with the NonPremiumScreenDetached identifier.
     */
    fun logCytaNiaDetached() {
        recordEvent(
            event = ImpressionEvent.ViewRemovedEvent(
                attributes = commonAttrs,
                eventIdentifiers = OrderFlowEvent.NonPremiumScreenDetached
            )
        )
    }

    /**
     * Same shape as the other attach-called events, sent with the DalviZaAttachCalled identifier.
     */
    fun logDalviZaAttachCalled() {
        recordEvent(
            event = ImpressionEvent.ViewShownEvent(
                attributes = commonAttrs,
                eventIdentifiers = OrderFlowEvent.DalviZaAttachCalled
            )
        )
    }

    fun logDalviZaAttached() {
        recordEvent(
            event = ImpressionEvent.ViewShownEvent(
                attributes = commonAttrs,
                eventIdentifiers = OrderFlowEvent.DalviZaAttached
            )
        )
    }

    /**
     * Removal event for the same screen, sharing the snapshot attributes taken at construction.
     */
    fun logDalviZaDetached() {
        recordEvent(
            event = ImpressionEvent.ViewRemovedEvent(
                attributes = commonAttrs,
                eventIdentifiers = OrderFlowEvent.DalviZaDetached
            )
        )
    }

    /**
     * Missed-order screen events follow the same attach-called, attached and detached sequence as
     * the other screens.
     */
    fun logMissedOrderAttachCalled() {
        recordEvent(
            event = ImpressionEvent.ViewShownEvent(
                attributes = commonAttrs,
                eventIdentifiers = OrderFlowEvent.MissedOrderAttachCalled
            )
        )
    }

    fun logMissedOrderAttached() {
        recordEvent(
            event = ImpressionEvent.ViewShownEvent(
                attributes = commonAttrs,
                eventIdentifiers = OrderFlowEvent.MissedOrderAttached
            )
        )
    }

    /**
     * Sent as a ViewRemovedEvent and carrying only commonAttrs.
     */
    fun logMissedOrderDetached() {
        recordEvent(
            event = ImpressionEvent.ViewRemovedEvent(
                attributes = commonAttrs,
                eventIdentifiers = OrderFlowEvent.MissedOrderDetached
            )
        )
    }
}
