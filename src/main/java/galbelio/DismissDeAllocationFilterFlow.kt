package galbelio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [DismissDeAllocationFilterFlow] handles propagating the events pertaining to dismissing the De-Allocation
 * @property upstream The [Flow] of upstream events
 * @return [Flow] emitting only [GalbeLioEvent.DismissDeAllocationEvent]
 */
class DismissDeAllocationFilterFlow (
    private val upstream: Flow<Any>,
): Flow<GalbeLioEvent.DismissDeAllocationEvent> {
    /**
     * Each collect re-runs upstream; only DismissDeAllocationEvent values reach collector, in
     * order, while upstream exceptions propagate to the caller.
     */
    override suspend fun collect(collector: FlowCollector<GalbeLioEvent.DismissDeAllocationEvent>) {
        upstream.collect(
            DismissDeAllocationFilterCollector(
                collector = collector,
            )
        )
    }
}
