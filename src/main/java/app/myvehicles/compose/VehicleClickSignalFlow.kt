/*
 * Each collect call collects the upstream once through a fresh VehicleClickSignalCollector; an
 * upstream from VehicleClickFlow meets its type requirement.
 */
package app.myvehicles.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every [VehicleListEvent.RegisterVehicleClicked] to [Unit].
 */
class VehicleClickSignalFlow(
    private val flow: Flow<Any>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(VehicleClickSignalCollector(collector))
    }
}
