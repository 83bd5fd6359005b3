package app.payment4

import payment.mapping.PaymentOutcome
import payment.mapping.PaymentState2

/**
 * Turns what the payment collection returned into the payment state.
 */
interface ParsePaymentResult {
    operator fun invoke(outcome: PaymentOutcome): PaymentState2
}
