/*
 * Forwards only the DocumentActions.BodyTypeClickedEvent values from the wrapped flow and drops
 * every other value. Each collect call collects the upstream flow again.
 */
package app.createvehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BodyTypeFilterFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(BodyTypeFilterCollector(collector))
    }

    class BodyTypeFilterCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Null fails this check as well, so null values are dropped.
            if (value is DocumentActions.BodyTypeClickedEvent) {
                collector.emit(value)
            }
        }
    }
}
