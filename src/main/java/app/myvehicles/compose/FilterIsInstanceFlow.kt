/*
 * Wraps an untyped upstream flow as a typed flow of item clicks. Each collection subscribes
 * upstream through a private collector that forwards values of the matching type and drops
 * everything else.
 */
package app.myvehicles.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the vehicle list item clicks of the upstream flow.
class FilterIsInstanceFlow(private val flow: Flow<*>): Flow<VehicleListEvent.VehicleListItemClicks> {

    override suspend fun collect(collector: FlowCollector<VehicleListEvent.VehicleListItemClicks>) {
        flow.collect(FilterIsInstanceCollector(collector))
    }

    private class FilterIsInstanceCollector(private val collector: FlowCollector<VehicleListEvent.VehicleListItemClicks>): FlowCollector<Any?> {
        /**
         * The safe cast yields null for values of any other type, and for null itself, so those
         * values are skipped rather than failing the flow.
         */
        override suspend fun emit(value: Any?) {
            (value as? VehicleListEvent.VehicleListItemClicks)?.also { click ->
                collector.emit(click)
            }
        }
    }

}
