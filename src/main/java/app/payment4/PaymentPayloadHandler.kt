/*
 * Suspending contract that turns a payment event into a payment result.
 */
package app.payment4

import payment.mapping.PaymentEvent
import payment.mapping.PaymentResult

interface PaymentPayloadHandler {
  suspend operator fun invoke(payload: PaymentEvent): PaymentResult
}
