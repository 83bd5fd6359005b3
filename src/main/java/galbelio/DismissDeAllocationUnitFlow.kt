package galbelio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [DismissDeAllocationUnitFlow] provides the [Flow] directive to emit an [Unit] on the side effect of [GalbeLioEvent.DismissDeAllocationEvent]
 *
 * @property upstream the [Flow] of [GalbeLioEvent]
 *
 * @See [DismissDeAllocationFilterFlow], [DismissDeAllocationUnitCollector]
 */
class DismissDeAllocationUnitFlow(
    private val upstream: Flow<Any>,
    ): Flow<Unit> {
    /**
     * [collect] maps every [upstream] event, which must be a [GalbeLioEvent.DismissDeAllocationEvent],
     * to [Unit] through [DismissDeAllocationUnitCollector]
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Placing DismissDeAllocationFilterFlow upstream meets the precondition; on a mixed stream
        // the first other event throws ClassCastException, ending this collection.
        upstream.collect(
            DismissDeAllocationUnitCollector(
                collector = collector,)
        )
    }
}
