/*
 * Turns each client order id toggle event into its isExpanded flag and emits that Boolean
 * downstream, one value per event.
 */
package syroza

import kotlinx.coroutines.flow.FlowCollector

class ClientOrderIdExpandedCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<EvbeNiaEvent.ClientOrderIdToggled> {

    override suspend fun emit(value: EvbeNiaEvent.ClientOrderIdToggled) {
        collector.emit(value.isExpanded)
    }
}
