/*
 * Keeps the suspended state of PaymentSessionController.handlePaymentResult and re-enters it on
 * resume. It has fields for a controller, two components and the outcome.
 */
package checkout.payment.flow

import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.c_2
import session.PaymentSessionController
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation class to store state of [PaymentSessionController.handlePaymentResult] call.
 */
final class HandlePaymentResultContinuation(
    val paymentHandler: PaymentSessionController,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var owner: PaymentSessionController? = null
    var paymentComponent: PaymentMethodComponent? = null
    var component: c_2? = null
    var result: Any? = null
    var label: kotlin.Int = 0

    /**
     * Saves the outcome in result and sets the sign bit of label. It then re-enters
     * handlePaymentResult with five null arguments and this continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return paymentHandler.handlePaymentResult(null, null, null, null, null, this)
    }
}
