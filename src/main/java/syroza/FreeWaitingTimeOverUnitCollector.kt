/*
 * Replaces each ProceedClicked event with Unit, so downstream learns only that a click happened,
 * not its contents.
 */
package syroza

import kotlinx.coroutines.flow.FlowCollector

class FreeWaitingTimeOverUnitCollector(
    private val collector: FlowCollector<Unit>
) : FlowCollector<EvbeNiaEvent.ProceedClicked> {

    override suspend fun emit(value: EvbeNiaEvent.ProceedClicked) {
        collector.emit(Unit)
    }
}
