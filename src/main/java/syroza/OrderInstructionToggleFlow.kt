/*
 * Filters a flow of all events down to OrderInstructionsToggled ones through
 * OrderInstructionToggleCollector, and its output type is what OrderInstructionExpandedFlow takes
 * as input.
 */
package syroza

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderInstructionToggleFlow(
    private val flow: Flow<EvbeNiaEvent>
) : Flow<EvbeNiaEvent.OrderInstructionsToggled> {

    override suspend fun collect(collector: FlowCollector<EvbeNiaEvent.OrderInstructionsToggled>) {
        flow.collect(
            OrderInstructionToggleCollector(
                collector
            )
        )
    }
}
