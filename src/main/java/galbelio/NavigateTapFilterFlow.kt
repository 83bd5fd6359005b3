/*
 * Passes on only the IndexedNavigateEvent values of an upstream flow, in upstream order; collect
 * routes each upstream value through the nested collector, which decides per value.
 */
package galbelio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NavigateTapFilterFlow<T>(private val flow: Flow<T>) : Flow<AcknowledgeParamsComponent.IndexedNavigateEvent> {
    override suspend fun collect(collector: FlowCollector<AcknowledgeParamsComponent.IndexedNavigateEvent>) {
        flow.collect(NavigateTapFilterCollector(collector))
    }

    class NavigateTapFilterCollector<T>(
        private val collector: FlowCollector<AcknowledgeParamsComponent.IndexedNavigateEvent>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Null fails this type check, so null upstream values are dropped as well.
            if (value is AcknowledgeParamsComponent.IndexedNavigateEvent) {
                collector.emit(value)
            }
        }
    }
}
