/*
 * Forwards only ProceedClicked events to the wrapped collector, and every other event type is
 * dropped without emitting anything.
 */
package syroza

import kotlinx.coroutines.flow.FlowCollector

class FreeWaitingTimeOverCollector(
    private val collector: FlowCollector<EvbeNiaEvent.ProceedClicked>
) : FlowCollector<EvbeNiaEvent> {

    override suspend fun emit(value: EvbeNiaEvent) = when (value) {
        is EvbeNiaEvent.ProceedClicked -> collector.emit(value)
        else -> {
            // do nothing
        }
    }
}
