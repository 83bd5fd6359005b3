package galbelio

import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter all upstream events and collect only [GalbeLioEvent.DismissDeAllocationEvent]
 *
 * @property collector The [FlowCollector] provided by the parent [Flow]
 */
class DismissDeAllocationFilterCollector (
    private val collector: FlowCollector<GalbeLioEvent.DismissDeAllocationEvent>,
): FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Non-matching events return without emitting; a match is forwarded as the same instance.
        if (value is GalbeLioEvent.DismissDeAllocationEvent) {
            collector.emit(value)
        }
    }
}
