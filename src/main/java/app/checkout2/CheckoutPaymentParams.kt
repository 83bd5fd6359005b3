/*
 * Checkout parameters: brand name, amount and add-card flag, plus the parent flow name.
 */
package app.checkout2

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class CheckoutPaymentParams(
    flowName: FlowName,
    val brandName: String,
    val amount: Double,
    val isAddCardFlow: Boolean
) : ParentFlowHolder(flowName)
