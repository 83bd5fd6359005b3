/*
 * Holds the customer support inputs: an optional order notification source and the flow name
 * passed to ParentFlowHolder.
 */
package customersupport2

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import orders.notification.OrderNotificationSource

data class CustomerSupportParams(
  val orderNotificationsRepo: OrderNotificationSource?,
  private val flowName: FlowName,
) : ParentFlowHolder(flowName)
