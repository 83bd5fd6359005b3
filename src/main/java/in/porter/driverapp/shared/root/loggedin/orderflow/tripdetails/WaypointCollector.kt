/*
 * Collects EvbeNia values and passes each to the reducer as the current waypoint of the trip
 * details.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import kotlinx.coroutines.flow.FlowCollector

class WaypointCollector(
    private val interactor: TripDetailsInteractor
) : FlowCollector<EvbeNia> {
    override suspend fun emit(value: EvbeNia) {
        interactor.reducer.updateCurrWaypoint(value)
    }
}
