/*
 * Turns a flow of ProceedClicked events into a flow of Unit signals, one per event, by collecting
 * through FreeWaitingTimeOverUnitCollector.
 */
package syroza

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FreeWaitingTimeOverUnitFlow(
    private val flow: Flow<EvbeNiaEvent.ProceedClicked>
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(
            FreeWaitingTimeOverUnitCollector(
                collector
            )
        )
    }
}
