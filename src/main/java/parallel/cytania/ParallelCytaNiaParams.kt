/*
 * Input for the CytaNia flow: the order, its CytaNia config, an optional nudge message, analytics
 * and the flow name. The flow name is also handed to ParentFlowHolder.
 */
package parallel.cytania

import accept.order.analytics.AcceptOrderAnalytics
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import orderdetails2.NewOrderConfig

data class ParallelCytaNiaParams(
    val order: Order,
    val cytaNia: NewOrderConfig.CytaNia,
    val nudgeMessage: String?,
    val analytics: AcceptOrderAnalytics,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
