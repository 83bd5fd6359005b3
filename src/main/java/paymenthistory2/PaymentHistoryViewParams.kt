/*
 * Payment history parameters: the payment page that seeds the repository, plus a private user and
 * flow name. flowName is also passed to ParentFlowHolder.
 */
package paymenthistory2

import app.data.AppUser
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import payment.history.repo.PaymentPage

data class PaymentHistoryViewParams(
    val paymentPage: PaymentPage,
    private val appUser: AppUser,
    private val flowName: FlowName,
) : ParentFlowHolder(flowName = flowName)
