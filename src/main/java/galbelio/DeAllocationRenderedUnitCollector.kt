/*
 * Emits one Unit per upstream event; a value other than DeAllocationRenderedEvent fails the cast
 * with ClassCastException.
 */
package galbelio

import kotlinx.coroutines.flow.FlowCollector

class DeAllocationRenderedUnitCollector(
    private val collector: FlowCollector<Unit>,
): FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val didRenderDeAllocation = value as GalbeLioEvent.DeAllocationRenderedEvent
        collector.emit(Unit)
    }
}
