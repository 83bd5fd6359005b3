/*
 * Passes OrderInstructionsToggled events through to the wrapped collector and drops every other
 * event, so downstream receives only that subtype.
 */
package syroza

import kotlinx.coroutines.flow.FlowCollector

class OrderInstructionToggleCollector(
    private val collector: FlowCollector<EvbeNiaEvent.OrderInstructionsToggled>
) : FlowCollector<EvbeNiaEvent> {

    override suspend fun emit(value: EvbeNiaEvent) = when (value) {
        is EvbeNiaEvent.OrderInstructionsToggled -> collector.emit(value)
        else -> {
            // do nothing
        }
    }
}
