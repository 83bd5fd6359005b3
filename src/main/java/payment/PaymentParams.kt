/*
 * Payment flow inputs; flowName also goes to the ParentFlowHolder superclass constructor.
 */
package payment

import app.data.AppUser
import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class PaymentParams(
    val appUser: AppUser,
    val amount: Float,
    val isRechargeRequest: Boolean,
    val flowName: FlowName,
) : ParentFlowHolder(flowName)
