/*
 * Maps a flow of ScreenResumed events to one Unit per event through GalviVioTapCollector, and each
 * collect call collects the source again.
 */
package syroza

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GalviVioTapFlow(
    private val flow: Flow<EvbeNiaEvent.ScreenResumed>
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(
            GalviVioTapCollector(
                collector
            )
        )
    }
}
