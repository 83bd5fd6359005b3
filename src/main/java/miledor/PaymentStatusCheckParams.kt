/*
 * Carries the payment id to check, plus the flow name that is passed up to ParentFlowHolder.
 */
package miledor

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class PaymentStatusCheckParams(
    val paymentId: String,
    private val flowName: FlowName
) : ParentFlowHolder(flowName = flowName)
