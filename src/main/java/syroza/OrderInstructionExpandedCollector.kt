/*
 * Emits the isExpanded flag of each OrderInstructionsToggled event to the wrapped Boolean
 * collector.
 */
package syroza

import kotlinx.coroutines.flow.FlowCollector

class OrderInstructionExpandedCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<EvbeNiaEvent.OrderInstructionsToggled> {

    override suspend fun emit(value: EvbeNiaEvent.OrderInstructionsToggled) {
        collector.emit(value.isExpanded)
    }
}
