/*
 * Inputs for one accept-order container. flowName is also passed up to ParentFlowHolder, and seq
 * becomes the analytics sent timestamp.
 */
package acceptorder.container

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails

data class AcceptOrderContainerParams(
    val order: AcceptOrderDetails,
    val seq: Long,
    val overlayFlow: Boolean,
    val orderNotifId: String,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
