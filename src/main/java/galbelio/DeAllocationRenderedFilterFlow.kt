package galbelio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [DeAllocationRenderedFilterFlow] handles propagating the events pertaining to rendering the De-Allocation UI
 *
 * @property upstream The [Flow] of upstream events
 * @return [Flow] emitting only [GalbeLioEvent.DeAllocationRenderedEvent]
 */
class DeAllocationRenderedFilterFlow (
    private val upstream: Flow<Any>,
): Flow<GalbeLioEvent.DeAllocationRenderedEvent> {
    /**
     * Each collect re-runs upstream; only DeAllocationRenderedEvent values reach collector, in
     * upstream order, and upstream exceptions propagate to the caller.
     */
    override suspend fun collect(collector: FlowCollector<GalbeLioEvent.DeAllocationRenderedEvent>) {
        upstream.collect(
            DeAllocationRenderedFilterCollector(
                collector = collector,
            )
        )
    }
}
