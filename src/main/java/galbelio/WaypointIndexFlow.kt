/*
 * Maps each upstream FullVideoToggled value to its index field, emitting one Int per upstream
 * value in order.
 */
package galbelio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WaypointIndexFlow<T>(private val flow: Flow<T>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(WaypointIndexCollector(collector))
    }

    class WaypointIndexCollector<T>(
        private val collector: FlowCollector<Int>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The upstream must emit only FullVideoToggled values; any other value throws here and
            // ends collection.
            val e = value as AcknowledgeParamsComponent.FullVideoToggled
            collector.emit(e.index)
        }
    }
}
