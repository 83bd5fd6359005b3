/*
 * Inputs for the payment info flow: the payment, and the flow name.
 */
package payment.info

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import payments.model.Payment

data class PaymentInfoParams(
    val payment: Payment,
    val flowName: FlowName
) : ParentFlowHolder(flowName = flowName)
