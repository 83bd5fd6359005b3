package galbelio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RalvaTixMappedFlow<T>(private val flow: Flow<T>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(RalvaTixMapCollector(collector))
    }

    class RalvaTixMapCollector<T>(
        private val collector: FlowCollector<Unit>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Unchecked cast: upstream must emit only RalvaTixExpandEvent values, since any
            // other value throws here and ends collection.
            val e = value as AcknowledgeParamsComponent.RalvaTixExpandEvent
            collector.emit(Unit)
        }
    }
}
