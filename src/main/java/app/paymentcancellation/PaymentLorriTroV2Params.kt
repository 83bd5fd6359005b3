/*
 * Carries roiDays and the flow name, and passes flowName up to ParentFlowHolder.
 */
package app.paymentcancellation

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class PaymentLorriTroV2Params(
    val roiDays: Int,
    val flowName: FlowName,
) : ParentFlowHolder(flowName)
