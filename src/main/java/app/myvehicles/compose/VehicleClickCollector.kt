/*
 * Forwards only RegisterVehicleClicked values, unchanged, to the wrapped collector; all other
 * values are dropped without emitting.
 */
package app.myvehicles.compose

import kotlinx.coroutines.flow.FlowCollector

class VehicleClickCollector<T>(
    private val collector: FlowCollector<Any>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is VehicleListEvent.RegisterVehicleClicked) collector.emit(value)
    }
}
