/*
 * Carries the order and notification context for one accept-order screen; flowName is also passed
 * up to ParentFlowHolder.
 */
package app.acceptorder

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails

data class IxdaTiaV2Params(
    val order: AcceptOrderDetails,
    val notificationSentTs: Long,
    val overlayFlow: Boolean,
    val orderNotifId: String,
    val flowName: FlowName,
    val showAddressTitle: Boolean,
) : ParentFlowHolder(flowName)
