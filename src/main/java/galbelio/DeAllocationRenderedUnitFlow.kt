package galbelio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [DeAllocationRenderedUnitFlow] provides the [Flow] directive to emit an [Unit] on the side effect of [GalbeLioEvent.DeAllocationRenderedEvent]
 *
 * @property upstream the [Flow] of [GalbeLioEvent]
 *
 * @See [DeAllocationRenderedFilterFlow], [DeAllocationRenderedUnitCollector]
 */
class DeAllocationRenderedUnitFlow(
    private val upstream: Flow<Any>,
    ): Flow<Unit> {
    /**
     * [collect] maps every [upstream] event, which must be a [GalbeLioEvent.DeAllocationRenderedEvent],
     * to [Unit] through [DeAllocationRenderedUnitCollector]
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Placing DeAllocationRenderedFilterFlow upstream meets the precondition; on a mixed
        // stream the first other event throws ClassCastException, ending this collection.
        upstream.collect(
            DeAllocationRenderedUnitCollector(
                collector = collector,
            )
        )
    }
}
