/*
 * Carries the payment, user, timer stream and flow flags into the payment view; the flow name is
 * forwarded to ParentFlowHolder, and the user and flow name stay private.
 */
package payment.platform

import app.data.StorefrontAppUser
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.payment.container.TimerState
import kotlinx.coroutines.flow.Flow
import payments.model.Payment

data class PaymentPlatformViewParams(
    val payment: Payment,
    private val storefrontAppUser: StorefrontAppUser,
    val timerStream: Flow<TimerState>,
    private val flowName: FlowName,
    val isPaymentFlowV2: Boolean,
    val isDriverRole: Boolean,
) : ParentFlowHolder(flowName)
