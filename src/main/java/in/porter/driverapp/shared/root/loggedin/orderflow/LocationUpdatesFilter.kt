/*
 * Decides whether a location update passes. It passes only when it lies within
 * WITHIN_PICKUP_MARGIN of the given waypoint and the current order status is LIVE.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

import app.location.PorterLocation
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import location.toLocation

class LocationUpdatesFilter constructor(
    private val interactor: OrderFlowInteractor,
    private val waypoint: EvbeNia
) {

    suspend operator fun invoke(location: PorterLocation): Boolean {
        val isWithinDistance =
            interactor.checkWithinWaypointDistance(waypoint, WITHIN_PICKUP_MARGIN, location.toLocation())
        // This cast throws if currState is not an OrderFlowState, and that happens after the
        // distance check has already run.
        val isOrderLive = (interactor.currState as OrderFlowState).order.status == Order.Status.LIVE
        return isWithinDistance && isOrderLive
    }

    companion object {
        private const val WITHIN_PICKUP_MARGIN = 300
    }
}
