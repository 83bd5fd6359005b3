/*
 * Exposes an upstream flow as Flow<Unit>, so that each collection goes through
 * MappingDocTatDelayedCollector and every value is replaced by Unit.
 */
package app.myvehicles.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedDocTatDelayedFlow(
    private val flow: Flow<Any?>
) : Flow<Unit> {
    override suspend fun collect(
        collector: FlowCollector<Unit>
    ) = flow.collect(
        MappingDocTatDelayedCollector(collector)
    )
}
