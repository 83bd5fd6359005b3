/*
 * Narrows an upstream flow of any element type to its FullVideoToggled values, keeping upstream
 * order; every other value is dropped without error.
 */
package galbelio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GalviVioFilterFlow<T>(private val flow: Flow<T>) : Flow<AcknowledgeParamsComponent.FullVideoToggled> {
    override suspend fun collect(collector: FlowCollector<AcknowledgeParamsComponent.FullVideoToggled>) {
        // Each collect call collects the upstream again through a new filter collector wrapping
        // the downstream one.
        flow.collect(GalviVioFilterCollector(collector))
    }

    class GalviVioFilterCollector<T>(
        private val collector: FlowCollector<AcknowledgeParamsComponent.FullVideoToggled>
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (value is AcknowledgeParamsComponent.FullVideoToggled) {
                collector.emit(value)
            }
        }
    }
}
