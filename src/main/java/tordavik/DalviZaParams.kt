/*
 * Holds the order, its DalviZa config, a timeout span, acceptance analytics and the flow name
 * passed to ParentFlowHolder.
 */
package tordavik

import accept.order.analytics.AcceptOrderAnalytics
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import com.soywiz.klock.TimeSpan
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import orderdetails2.NewOrderConfig

data class DalviZaParams(
    val order: Order,
    val dalviZa: NewOrderConfig.DalviZa,
    val cytaNiaTimeout: TimeSpan,
    val ixdaTiaAnalytics: AcceptOrderAnalytics,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
