/*
 * Turns each DocumentActions.BodyTypeClickedEvent from the wrapped flow into a Unit signal, so the
 * event's contents are not passed downstream.
 */
package app.createvehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BodyTypeMapFlow(private val flow: Flow<Any?>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(BodyTypeMapCollector(collector))
    }

    class BodyTypeMapCollector(private val collector: FlowCollector<Unit>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Any other value, null included, makes this cast throw and ends collection. Output of
            // BodyTypeFilterFlow meets this rule.
            val action = value as DocumentActions.BodyTypeClickedEvent
            collector.emit(Unit)
        }
    }
}
