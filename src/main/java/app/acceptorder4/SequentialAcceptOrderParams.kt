/*
 * Inputs for one sequential accept-order flow: the order, optional schedule details, the accept
 * timeout, the time the notification was sent, analytics and an optional nudge message. flowName
 * is kept as a field and is also passed to ParentFlowHolder.
 */
package app.acceptorder4

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import accept.order.analytics.AcceptOrderAnalytics
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import orderdetails2.ScheduleOrderDetails

data class SequentialAcceptOrderParams(
    val order: Order,
    val scheduleOrderDetails: ScheduleOrderDetails?,
    val acceptOrderTimeout: TimeSpan,
    val newOrderNotificationSentTs: DateTime,
    val analytics: AcceptOrderAnalytics,
    val nudgeMessage: String?,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
