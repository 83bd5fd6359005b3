/*
 * Keeps the suspended state of PaymentInitializer.publishRiskData and re-enters it on resume.
 */
package checkout.payment.flow

import risk.PaymentInitializer
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation class to store state of [PaymentInitializer.publishRiskData] call.
 */
final class PublishRiskDataContinuation(
    val publisher: PaymentInitializer,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: kotlin.Int = 0

    /**
     * Saves the outcome and sets the sign bit of label. It then calls publishRiskData again with a
     * null first argument and this continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return publisher.publishRiskData(null, this)
    }
}
