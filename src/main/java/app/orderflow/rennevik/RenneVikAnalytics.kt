/*
 * Records button presses on an order's reasons popup through AnalyticsTracker. Each public method
 * sends a fixed event name and tag. Each one also attaches the attributes that
 * buildCommonProperties builds from the order id and current waypoint. Submit adds the selected
 * reasons as well.
 */
package app.orderflow.rennevik

import analytics14.AnalyticsTracker
import app.telderel.RenneVikState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia

class RenneVikAnalytics(
    private val analytics: AnalyticsTracker,
) {
    fun renneVikBackClicked(orderId: String, currWaypoint: EvbeNia) {
        analytics.recordButtonPress(
            name = "back_button_clicked",
            tag = "P2CCallingReasonsPopup",
            attributes = buildCommonProperties(orderId, currWaypoint),
        )
    }

    fun renneVikCancelClicked(orderId: String, currWaypoint: EvbeNia) {
        analytics.recordButtonPress(
            name = "cancel_button_clicked",
            tag = "P2CCallingReasonsPopup",
            attributes = buildCommonProperties(orderId, currWaypoint),
        )
    }

    /**
     * The reasons value joins selectedReasonIds with Kotlin's default ", " separator, so ids 4 and
     * 9 become "4, 9".
     */
    fun renneVikSubmitClicked(orderId: String, currWaypoint: EvbeNia, state: RenneVikState) {
        analytics.recordButtonPress(
            name = "submit_button_clicked",
            tag = "P2CAvoidCallingPopup",
            attributes = buildCommonProperties(orderId, currWaypoint) + mapOf("reasons" to state.selectedReasonIds.joinToString())
        )
    }

    /**
     * Every value is turned into a string, so all four keys are present on each event.
     */
    private fun buildCommonProperties(orderId: String, currWaypoint: EvbeNia) : Map<String, String> {
        return mapOf(
            "orderId" to orderId,
            "currWaypointType" to currWaypoint.type.toString(),
            "doorstepAddress" to currWaypoint.locationDetails.place.doorstepAddress.toString(),
            "fullAddress" to currWaypoint.locationDetails.place.fullAddress.toString(),
        )
    }
}
