/*
 * Each collect call collects the upstream once through a fresh VehicleCardLoadCollector, so
 * downstream sees only VehicleCardLoad events.
 */
package app.myvehicles.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the [VehicleListEvent.VehicleCardLoad] events.
 */
class VehicleCardLoadFlow(
    private val flow: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(VehicleCardLoadCollector(collector))
    }
}
