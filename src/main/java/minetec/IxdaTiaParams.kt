/*
 * Holds the inputs for one accept-order flow and builds an OrderDetails from four of them.
 * flowName is also passed to ParentFlowHolder.
 */
package minetec

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import com.soywiz.klock.DateTime
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import orderdetails2.DisplayConfig
import orderdetails2.NewOrderConfig
import orderdetails2.OrderDetails
import orderdetails2.ScheduleOrderDetails

data class IxdaTiaParams(
    val order: Order,
    val newOrderConfig: NewOrderConfig,
    val displayConfig: DisplayConfig?,
    val scheduleOrderDetails: ScheduleOrderDetails?,
    val newOrderNotificationSentTs: DateTime,
    val showAssistant: Boolean,
    val flowName: FlowName
) : ParentFlowHolder(flowName) {

    /**
     * As a body property, it is left out of equals, hashCode and the componentN functions; copy()
     * rebuilds it from the copied fields.
     */
    val orderDetails = OrderDetails(
        order = order,
        newOrderConfig = newOrderConfig,
        scheduleOrderDetails = scheduleOrderDetails,
        displayConfig = displayConfig
    )
}
