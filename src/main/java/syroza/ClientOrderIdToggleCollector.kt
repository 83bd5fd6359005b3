/*
 * Forwards only ClientOrderIdToggled events to the wrapped collector and drops every other event
 * without emitting, so downstream sees only that subtype.
 */
package syroza

import kotlinx.coroutines.flow.FlowCollector

class ClientOrderIdToggleCollector(
    private val collector: FlowCollector<EvbeNiaEvent.ClientOrderIdToggled>
) : FlowCollector<EvbeNiaEvent> {

    override suspend fun emit(value: EvbeNiaEvent) = when (value) {
        is EvbeNiaEvent.ClientOrderIdToggled -> collector.emit(value)
        else -> {
            // do nothing
        }
    }
}
