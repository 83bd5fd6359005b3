/*
 * Presents a flow of OrderFlowState as a flow of its orderState values. Each collect call collects
 * the source again, mapping every value through OrderStateMapCollector.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderStateFlow constructor(
    private val flow: Flow<OrderFlowState>
) : Flow<OrderFlowState.OrderState> {

    override suspend fun collect(collector: FlowCollector<OrderFlowState.OrderState>) {
        return flow.collect(OrderStateMapCollector(collector))
    }

}
