/*
 * Each collect call collects the upstream once through a fresh VehicleIdCollector; an upstream
 * from VehicleCardLoadFlow meets its type requirement.
 */
package app.myvehicles.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every [VehicleListEvent.VehicleCardLoad] to its `vehicleId`.
 */
class VehicleIdFlow(
    private val flow: Flow<Any>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(VehicleIdCollector(collector))
    }
}
