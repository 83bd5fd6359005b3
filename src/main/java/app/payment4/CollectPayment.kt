/*
 * Declares a suspending call that turns a typed payment request into a PaymentOutcome.
 */
package app.payment4

import payment.mapping.PaymentOutcome
import payment.mapping.TypedPayload

interface CollectPayment {
    suspend operator fun <T> invoke(request: TypedPayload<T>): PaymentOutcome
}
