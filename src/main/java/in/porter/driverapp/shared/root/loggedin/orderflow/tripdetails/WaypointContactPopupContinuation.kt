/*
 * Chooses the result of a waypoint-contact tap. It shows the TeldeRel popup when the handler has
 * popup strings and otherwise calls the waypoint contact directly.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

private class WaypointContactPopupContinuation(
    private val handler: TripDetailsInteractor.CallWaypointContactTapHandler
) {

    suspend operator fun invoke() {
        if (handler.hasPopupStrings()) {
            handler.attachTeldeRelPopup()
        } else {
            handler.callWaypointContact()
        }
    }

}
