/*
 * Maps a flow of OrderInstructionsToggled events to their isExpanded values, one Boolean per
 * event, by collecting through OrderInstructionExpandedCollector.
 */
package syroza

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderInstructionExpandedFlow(
    private val flow: Flow<EvbeNiaEvent.OrderInstructionsToggled>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            OrderInstructionExpandedCollector(
                collector
            )
        )
    }
}
