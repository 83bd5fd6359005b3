/*
 * Maps each incoming location to whether the handler considers it near a waypoint.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

import `in`.porter.driverapp.shared.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

internal class WaypointNearbyFlow(
    private val source: Flow<Location>,
    private val handler: EvbeNiaInteractor.WaypointNearbyHandler
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is filtered or deduplicated, so one Boolean is emitted for every location, even
        // when it repeats the previous one.
        source.map(handler::isNearWaypoint).collect(collector)
    }
}
