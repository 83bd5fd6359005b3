/*
 * Turns an untyped flow into a flow of vehicle id strings, emitting one id for each upstream value
 * through a private collector.
 */
package app.myvehicles.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each vehicle list item click to its vehicle id.
class VehicleIdFlow2(private val flow: Flow<*>): Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(VehicleIdCollector(collector))
    }

    private class VehicleIdCollector(private val collector: FlowCollector<String>): FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The cast is unchecked, so any other value, null included, makes it throw and ends
            // collection.
            val v = (value as VehicleListEvent.VehicleListItemClicks).vehicleId
            collector.emit(v)
        }
    }

}
