/*
 * Records analytics for the accept-order card without keeping any state between calls. The start,
 * accept, timeout and not-granted methods each send an OrderState to recordOrderDisplayTracking,
 * and all but start also fire a platform nudge. The accept and accept-order-attached methods add
 * an impression event through the inherited recordEvent. The two attach methods send named tracker
 * events instead of a display state. A true hasCytaNia always maps to IS_NON_PREMIUM and a false
 * one to IS_PREMIUM.
 */
package minetec

import accept.order.analytics.OrderFlowEvent
import analytics.events.ImpressionEvent
import analytics14.AnalyticsTracker
import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import analytics7.EventTracker
import com.soywiz.klock.TimeSpan
import nudge3.PlatformNudgeManager
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import order2.OrderState
import orderdetails2.OrderDetails

/**
 * When the caller gives no featureContext, the base tracker receives current_screen =
 * accept_order_card.
 */
class IxdaTiaAnalytics internal constructor(
    private val analytics: AnalyticsTracker,
    private val platformNudgeManager: PlatformNudgeManager,
    private val appConfigRepo: AppConfigProvider,
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = mapOf("current_screen" to "accept_order_card")
) : EventTracker(eventRecorder, featureContext) {

    fun recordStart(orderDetails: OrderDetails) {
        // Passes null for duration and touch type, which only the later states supply.
        analytics.recordOrderDisplayTracking(OrderState.START, orderDetails, null, null)
    }

    /**
     * Sends three reports in this order: display tracking with run time and touch, then the
     * ORDER_ACCEPTED nudge, then an OrderAcceptClicked impression whose prime_partner_flag comes
     * from hasCytaNia.
     */
    fun recordAccept(orderDetails: OrderDetails, notifDurationRun: TimeSpan, touchType: TouchType, hasCytaNia: Boolean) {
        analytics.recordOrderDisplayTracking(OrderState.ACCEPT, orderDetails, notifDurationRun, touchType)
        platformNudgeManager.triggerEvent(ORDER_ACCEPTED)
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = mapOf("prime_partner_flag" to if(hasCytaNia) "IS_NON_PREMIUM" else "IS_PREMIUM"),
                eventIdentifiers = OrderFlowEvent.OrderAcceptClicked
            )
        )
    }

    fun recordTimeout(orderDetails: OrderDetails, timeoutDurationRun: TimeSpan, touchType: TouchType?) {
        // Region, vehicle type, driver id and order id go with the nudge, and the region and
        // driver ids are turned into strings by toString().
        val extraParams = mapOf(
            "geo_region_id" to appConfigRepo.getAppConfig().geoRegionId.toString(),
            "vehicle_type" to appConfigRepo.getAppConfig().vehicleType,
            "driver_id" to appConfigRepo.getAppConfig().driverId.toString(),
            "order_id" to orderDetails.order.id
        )
        analytics.recordOrderDisplayTracking(OrderState.TIMEOUT, orderDetails, timeoutDurationRun, touchType)
        platformNudgeManager.triggerEvent(NEW_ORDER_TIMEOUT, extraParams)
    }

    fun recordOrderNotGranted(orderDetails: OrderDetails, timeoutDurationRun: TimeSpan, touchType: TouchType?) {
        // Follows the same steps as a timeout, except that the nudge carries no extra parameters.
        analytics.recordOrderDisplayTracking(OrderState.ORDER_NOT_GRANTED, orderDetails, timeoutDurationRun, touchType)
        platformNudgeManager.triggerEvent(NEW_ORDER_NOT_GRANTED)
    }

    fun recordCytaNiaAttached(bufferDuration: TimeSpan) {
        // The buffer duration is stored under the key state in its TimeSpan string form; tag and
        // name use the same constant.
        val extraParams = mapOf("state" to "$bufferDuration")
        analytics.recordEvent(
            tag = NON_PREMIUM_BUFFER_ATTACHED,
            name = NON_PREMIUM_BUFFER_ATTACHED,
            attributes = extraParams
        )
    }

    /**
     * Sends two records: a tracker event with state IS_NON_PREMIUM or IS_PREMIUM, and an
     * OrderAcceptLoaded impression that carries the same value as prime_partner_flag.
     */
    fun recordAcceptOrderAttached(hasCytaNia: Boolean) {
        val extraParams = mapOf(
            "state" to if(hasCytaNia) "IS_NON_PREMIUM" else "IS_PREMIUM"
        )
        analytics.recordEvent(
            tag = ACCEPT_ORDER_ATTACHED,
            name = ACCEPT_ORDER_ATTACHED,
            attributes = extraParams
        )
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = mapOf("prime_partner_flag" to if(hasCytaNia) "IS_NON_PREMIUM" else "IS_PREMIUM"),
                eventIdentifiers = OrderFlowEvent.OrderAcceptLoaded
            )
        )
    }

    companion object {
        private const val ORDER_ACCEPTED = "ORDER_ACCEPTED"
        private const val NEW_ORDER_TIMEOUT = "accept_order_flow_partner_has_missed_order"
        private const val NEW_ORDER_NOT_GRANTED = "accept_order_flow_partner_order_accepted_by_someone_else"
        private const val NON_PREMIUM_BUFFER_ATTACHED = "NON_PREMIUM_BUFFER_ATTACHED"
        private const val ACCEPT_ORDER_ATTACHED = "ACCEPT_ORDER_ATTACHED"
    }
}
