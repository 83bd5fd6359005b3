/*
 * Handles a waypoint-contact tap. It logs the click, starts the partner call event in its own
 * coroutine, and then lets the handler show a popup or place the call.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private class WaypointContactFlowCollector(
    private val interactor: TripDetailsInteractor,
    private val handler: TripDetailsInteractor.CallWaypointContactTapHandler
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        interactor.analytics.trackCallWaypointContactClick()
        interactor.launch {
            interactor.trackPartnerCallUserActionEvent()
        }
        // Reached as soon as launch returns, so the handler does not wait for the partner call
        // tracking.
        handler.handlePopupOrCall()
    }
}
