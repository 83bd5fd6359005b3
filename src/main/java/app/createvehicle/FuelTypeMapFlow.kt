/*
 * Turns each DocumentActions.FuelTypeClickedEvent from the wrapped flow into a Unit signal, so the
 * event's contents are not passed downstream.
 */
package app.createvehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FuelTypeMapFlow(private val flow: Flow<Any?>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(FuelTypeMapCollector(collector))
    }

    class FuelTypeMapCollector(private val collector: FlowCollector<Unit>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Any other value, null included, makes this cast throw and ends collection. Output of
            // FuelTypeFilterFlow meets this rule.
            val action = value as DocumentActions.FuelTypeClickedEvent
            collector.emit(Unit)
        }
    }
}
