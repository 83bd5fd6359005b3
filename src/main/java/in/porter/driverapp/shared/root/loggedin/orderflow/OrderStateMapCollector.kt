/*
 * Forwards only the orderState of each emitted OrderFlowState to the downstream collector. It
 * keeps no state and drops no values.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import kotlinx.coroutines.flow.FlowCollector

class OrderStateMapCollector constructor(
    private val collector: FlowCollector<OrderFlowState.OrderState>
) : FlowCollector<OrderFlowState> {

    override suspend fun emit(value: OrderFlowState) {
        return collector.emit(value.orderState)
    }

}
