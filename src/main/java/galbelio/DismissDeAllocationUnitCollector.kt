/*
 * Emits one Unit per upstream event; a value other than DismissDeAllocationEvent fails the cast
 * with ClassCastException.
 */
package galbelio

import kotlinx.coroutines.flow.FlowCollector

class DismissDeAllocationUnitCollector(
    private val collector: FlowCollector<Unit>,
): FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val didDismissDeAllocation = value as GalbeLioEvent.DismissDeAllocationEvent
        collector.emit(Unit)
    }
}
