/*
 * Emits each upstream event's vehicleId; any value that is not a VehicleCardLoad throws
 * ClassCastException from emit.
 */
package app.myvehicles.compose

import kotlinx.coroutines.flow.FlowCollector

class VehicleIdCollector<T>(
    private val collector: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as VehicleListEvent.VehicleCardLoad).vehicleId)
    }
}
