package paymenttimeoutpopup

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import kotlinx.coroutines.flow.Flow
import payment.timeout.PaymentTimeoutPopupState

data class PaymentTimeoutPopupParams(
    val paymentTimeoutPopupStateFlow: Flow<PaymentTimeoutPopupState>,
    private val flowName: FlowName,
) : ParentFlowHolder(flowName = flowName)
