/*
 * Carries the order, its CytaNia config, optional schedule details, analytics and the flow name as
 * one value.
 */
package selroza

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import orderdetails2.NewOrderConfig
import orderdetails2.ScheduleOrderDetails
import accept.order.analytics.AcceptOrderAnalytics

/**
 * flowName is also passed up to ParentFlowHolder.
 */
data class SelroZaParams(
    val order: Order,
    val cytaNia: NewOrderConfig.CytaNia,
    val scheduleOrderDetails: ScheduleOrderDetails?,
    val analytics: AcceptOrderAnalytics,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
