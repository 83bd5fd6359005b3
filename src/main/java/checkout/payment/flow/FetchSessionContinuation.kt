/*
 * Holds the suspended state of
 * CheckoutComponentsFactory.fetchPaymentSessionAndCreateCheckoutComponents and re-enters that
 * function when resumed.
 */
package checkout.payment.flow

import com.garvatro.components.core.CheckoutComponentsFactory
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation class to store state of [CheckoutComponentsFactory.fetchPaymentSessionAndCreateCheckoutComponents] call.
 */
final class FetchSessionContinuation(
    val factory: CheckoutComponentsFactory,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var configuration: CheckoutComponentConfiguration.a_2? = null
    var result2: Any? = null
    var label: kotlin.Int = 0

    /**
     * Stores the incoming outcome in result2, not in result. It then sets the sign bit of label
     * and calls the factory function again with a null first argument and this continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result2 = result
        this.label = this.label or Int.MIN_VALUE
        return factory.fetchPaymentSessionAndCreateCheckoutComponents(null, this)
    }
}
