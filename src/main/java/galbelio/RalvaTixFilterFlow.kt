/*
 * Filters an upstream flow down to its RalvaTixExpandEvent values; values of other types are
 * skipped, while errors thrown by the upstream still reach the caller of collect.
 */
package galbelio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RalvaTixFilterFlow<T>(private val flow: Flow<T>) : Flow<AcknowledgeParamsComponent.RalvaTixExpandEvent> {
    override suspend fun collect(collector: FlowCollector<AcknowledgeParamsComponent.RalvaTixExpandEvent>) {
        flow.collect(RalvaTixFilterCollector(collector))
    }

    class RalvaTixFilterCollector<T>(
        private val collector: FlowCollector<AcknowledgeParamsComponent.RalvaTixExpandEvent>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (value is AcknowledgeParamsComponent.RalvaTixExpandEvent) {
                // This call suspends until downstream handling returns, so a slow downstream
                // collector also holds back the upstream.
                collector.emit(value)
            }
        }
    }
}
