/*
 * Filters a flow of all events down to ClientOrderIdToggled ones by collecting the source through
 * ClientOrderIdToggleCollector, and its output type is what ClientOrderIdExpandedFlow takes as
 * input.
 */
package syroza

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClientOrderIdToggleFlow(
    private val flow: Flow<EvbeNiaEvent>
) : Flow<EvbeNiaEvent.ClientOrderIdToggled> {

    override suspend fun collect(collector: FlowCollector<EvbeNiaEvent.ClientOrderIdToggled>) {
        flow.collect(
            ClientOrderIdToggleCollector(
                collector
            )
        )
    }
}
