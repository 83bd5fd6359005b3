/*
 * Records button presses on the avoid-calling popup through an AnalyticsTracker. Each of the three
 * public methods builds the same parameter map from the order id and current waypoint. It then
 * sends that map under its own event name, together with one screen name they all share. Only the
 * event name tells the back, cancel and proceed presses apart.
 */
package quarolin

import analytics14.AnalyticsTracker
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia

class QuaroLinAnalytics(
    private val analytics: AnalyticsTracker
) {

    companion object {
        private const val EVENT_DP_BACK_BUTTON_CLICKED = "back_button_clicked"
        private const val EVENT_DP_CANCEL_BUTTON_CLICKED = "cancel_button_clicked"
        private const val EVENT_DP_PROCEED_BUTTON_CLICKED = "proceed_button_clicked"
        private const val EVENT_DP_SCREEN_NAME = "P2CAvoidCallingPopup"
    }

    fun quaroLinBackClicked(orderId: String, currWaypoint: EvbeNia) {
        val params = buildEventParams(orderId, currWaypoint)
        analytics.recordButtonPress(EVENT_DP_BACK_BUTTON_CLICKED, EVENT_DP_SCREEN_NAME, params)
    }

    fun quaroLinCancelClicked(orderId: String, currWaypoint: EvbeNia) {
        val params = buildEventParams(orderId, currWaypoint)
        analytics.recordButtonPress(EVENT_DP_CANCEL_BUTTON_CLICKED, EVENT_DP_SCREEN_NAME, params)
    }

    fun quaroLinProceedClicked(orderId: String, currWaypoint: EvbeNia) {
        val params = buildEventParams(orderId, currWaypoint)
        analytics.recordButtonPress(EVENT_DP_PROCEED_BUTTON_CLICKED, EVENT_DP_SCREEN_NAME, params)
    }

    /**
     * The map always has exactly these four keys, and every value goes through toString. If
     * doorstepAddress or fullAddress is nullable, a null is therefore sent as the text "null"
     * instead of being left out. The waypoint type is sent as its string form rather than as the
     * typed value.
     */
    private fun buildEventParams(orderId: String, currWaypoint: EvbeNia): Map<String, String> {
        return mapOf(
            "orderId" to orderId,
            "currWaypointType" to currWaypoint.type.toString(),
            "doorstepAddress" to currWaypoint.locationDetails.place.doorstepAddress.toString(),
            "fullAddress" to currWaypoint.locationDetails.place.fullAddress.toString()
        )
    }
}
