/*
 * Keeps the suspended state of PaymentMethodHandler.isValid and re-enters it on resume.
 */
package checkout.payment.flow

import flowcomponent.PaymentMethodHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation class to store state of [PaymentMethodHandler.isValid] call.
 */
final class IsValidContinuation(
    val validator: PaymentMethodHandler,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: kotlin.Int = 0

    /**
     * Stores the outcome and sets the sign bit of label before calling validator.isValid with this
     * continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return validator.isValid(this)
    }
}
