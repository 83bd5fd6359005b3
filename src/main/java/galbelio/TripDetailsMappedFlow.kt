/*
 * Turns each upstream ServiceabilityChanged value into a Unit signal, so downstream learns only
 * that a change happened, not its content.
 */
package galbelio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TripDetailsMappedFlow<T>(private val flow: Flow<T>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(TripDetailsMapCollector(collector))
    }

    class TripDetailsMapCollector<T>(
        private val collector: FlowCollector<Unit>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Any other upstream value throws here and ends collection; the cast result itself is
            // not used.
            val e = value as AcknowledgeParamsComponent.ServiceabilityChanged
            collector.emit(Unit)
        }
    }
}
