/*
 * Screen inputs, with the dismiss delay defaulting to five seconds and flowName handed to the
 * ParentFlowHolder constructor.
 */
package app.meltabex

import accept.order.analytics.AcceptOrderAnalytics
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order

data class NorvoLioParams(
    val allocationStrategy: Order.AllocationStrategy,
    val type: NorvoLioType,
    val dismissDelaySeconds: Int = 5,
    val ixdaTiaAnalytics: AcceptOrderAnalytics?,
    private val flowName: FlowName,
) : ParentFlowHolder(flowName) {
    companion object
}
