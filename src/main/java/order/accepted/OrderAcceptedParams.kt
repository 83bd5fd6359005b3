/*
 * Inputs to the order-accepted flow; flowName is also passed to ParentFlowHolder, and the builder
 * reads acceptOrderDetails, notificationSentTs and overlayFlow for analytics.
 */
package order.accepted

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails

data class OrderAcceptedParams(
    val acceptOrderDetails: AcceptOrderDetails,
    val pickupDistance: String,
    val pickupAddress: String,
    val overlayFlow: Boolean,
    val notificationSentTs: Long,
    val flowName: FlowName,
) : ParentFlowHolder(flowName)
