/*
 * Forwards upstream states unchanged only while primaryActionEnabled is true. States with the flag
 * false are dropped, so collectors never see the disabled case.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import evbenia.EvbeNiaState

class PrimaryActionEnabledFlow(private val upstream: Flow<EvbeNiaState>) : Flow<EvbeNiaState> {
    override suspend fun collect(collector: FlowCollector<EvbeNiaState>) {
        upstream.collect {
            if (it.primaryActionEnabled) collector.emit(it)
        }
    }
}
