/*
 * Screen inputs: a payment id, and a flow name passed to the parent holder.
 */
package payment.connectionfailure

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class TorvoDexParams(
    val paymentId: String,
    private val flowName: FlowName
) : ParentFlowHolder(
    flowName = flowName
)
