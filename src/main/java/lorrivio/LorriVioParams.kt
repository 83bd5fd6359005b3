/*
 * Bundles the order, its accept timeout, the time the notification was sent, the analytics and the
 * flow name; flowName is also passed to ParentFlowHolder.
 */
package lorrivio

import accept.order.analytics.AcceptOrderAnalytics
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order

data class LorriVioParams(
        val order: Order,
        val acceptOrderTimeout: TimeSpan,
        val newOrderNotificationSentTs: DateTime,
        val ixdaTiaAnalytics: AcceptOrderAnalytics,
        val flowName: FlowName
) : ParentFlowHolder(flowName)
