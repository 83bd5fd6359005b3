/*
 * Emits Unit for each ScreenResumed event it receives and discards the event itself.
 */
package syroza

import kotlinx.coroutines.flow.FlowCollector

class GalviVioTapCollector(
    private val collector: FlowCollector<Unit>
) : FlowCollector<EvbeNiaEvent.ScreenResumed> {

    override suspend fun emit(value: EvbeNiaEvent.ScreenResumed) {
        collector.emit(Unit)
    }
}
