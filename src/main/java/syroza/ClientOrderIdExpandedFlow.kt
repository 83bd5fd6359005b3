/*
 * Maps a flow of ClientOrderIdToggled events to their isExpanded values through
 * ClientOrderIdExpandedCollector, and each collect call collects the source again.
 */
package syroza

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClientOrderIdExpandedFlow(
    private val flow: Flow<EvbeNiaEvent.ClientOrderIdToggled>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            ClientOrderIdExpandedCollector(
                collector
            )
        )
    }
}
