package galbelio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrimaryActionUnitFlow(
    private val upstream: Flow<Any>,
): Flow<Unit> {
    /**
     * Each upstream value becomes one Unit, and must be a PrimaryActionEvent, or
     * PrimaryActionUnitCollector's cast throws ClassCastException.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(
            PrimaryActionUnitCollector(
                collector = collector
            )
        )
    }
}
