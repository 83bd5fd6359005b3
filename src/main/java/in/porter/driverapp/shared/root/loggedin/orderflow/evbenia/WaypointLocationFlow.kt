/*
 * Turns a stream of device locations into the app's Location type by mapping each element with
 * toLocation.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

import app.location.PorterLocation as DeviceLocation
import `in`.porter.driverapp.shared.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import location.toLocation

internal class WaypointLocationFlow(
    private val source: Flow<DeviceLocation>
) : Flow<Location> {
    override suspend fun collect(collector: FlowCollector<Location>) {
        // This is a cold flow: each collect call collects source again and maps elements as they
        // arrive, so every collector gets its own upstream collection.
        source.map(DeviceLocation::toLocation).collect(collector)
    }
}
