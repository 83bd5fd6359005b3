/*
 * Keeps only the ServiceabilityChanged values of an upstream flow and hands them on unchanged; its
 * output meets the precondition of TripDetailsMappedFlow, whose cast throws on any other type.
 */
package galbelio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TripDetailsFilterFlow<T>(private val flow: Flow<T>) : Flow<AcknowledgeParamsComponent.ServiceabilityChanged> {
    override suspend fun collect(collector: FlowCollector<AcknowledgeParamsComponent.ServiceabilityChanged>) {
        flow.collect(TripDetailsFilterCollector(collector))
    }

    class TripDetailsFilterCollector<T>(
        private val collector: FlowCollector<AcknowledgeParamsComponent.ServiceabilityChanged>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Upstream values of any other type are ignored.
            if (value is AcknowledgeParamsComponent.ServiceabilityChanged) {
                collector.emit(value)
            }
        }
    }
}
