/*
 * Each collect call collects upstream through IndexMapCollector, emitting every NavigateEvent's
 * index as an Int downstream.
 */
package galbelio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndexMapFlow(
    private val upstream: Flow<Any>,
): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(
            IndexMapCollector(collector = collector)
        )
    }
}
