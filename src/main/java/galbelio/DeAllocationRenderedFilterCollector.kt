package galbelio

import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter upstream events and collect only [GalbeLioEvent.DeAllocationRenderedEvent]
 */
class DeAllocationRenderedFilterCollector (
    private val collector: FlowCollector<GalbeLioEvent.DeAllocationRenderedEvent>,
): FlowCollector<Any> {

    /**
     * If [value] is [GalbeLioEvent.DeAllocationRenderedEvent]
     * then [collector] [emit] the value to the [FlowCollector] of the parent [DeAllocationRenderedFilterFlow]
     * @param value - one of the possible upstream events
     */
    override suspend fun emit(value: Any) {
        // Other events return without emitting, so nothing reaches downstream for them; a match is
        // forwarded as the same instance.
        if (value is GalbeLioEvent.DeAllocationRenderedEvent) {
            collector.emit(value)
        }
    }
}
