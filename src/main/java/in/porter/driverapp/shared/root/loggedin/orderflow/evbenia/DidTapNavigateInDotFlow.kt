/*
 * Passes along, unchanged, only the upstream states whose didTapNavigateInDOT flag is true. Each
 * collect starts a fresh collection of upstream.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import evbenia.EvbeNiaState

class DidTapNavigateInDotFlow(private val upstream: Flow<EvbeNiaState>) : Flow<EvbeNiaState> {
    override suspend fun collect(collector: FlowCollector<EvbeNiaState>) {
        upstream.collect {
            if (it.didTapNavigateInDOT) collector.emit(it)
        }
    }
}
