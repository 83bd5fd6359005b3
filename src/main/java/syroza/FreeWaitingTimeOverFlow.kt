/*
 * Narrows a flow of all events to its ProceedClicked events by collecting the source through
 * FreeWaitingTimeOverCollector, keeping their order and suspending on the downstream collector.
 */
package syroza

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FreeWaitingTimeOverFlow(
    private val flow: Flow<EvbeNiaEvent>
) : Flow<EvbeNiaEvent.ProceedClicked> {

    override suspend fun collect(collector: FlowCollector<EvbeNiaEvent.ProceedClicked>) {
        flow.collect(
            FreeWaitingTimeOverCollector(
                collector
            )
        )
    }
}
