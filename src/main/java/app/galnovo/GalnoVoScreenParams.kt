/*
 * Screen inputs; flowName is also handed to the ParentFlowHolder base class.
 */
package app.galnovo

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class GalnoVoScreenParams(
    val orderId: Int,
    val address: String,
    val flowName: FlowName,
    val skipGtp: Boolean
) : ParentFlowHolder(flowName)
