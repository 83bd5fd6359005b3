/*
 * Declares the step that combines the server's create-payment response with the vendor SDK result
 * to produce a final PaymentOutcome.
 */
package app.payment4

import `in`.porter.kmputils.payments.data.models.CreatePaymentResponse
import payment.mapping.PaymentOutcome
import payment.mapping.PaymentResult

interface PaymentResultHandler {
    suspend operator fun invoke(
        createPaymentResponse: CreatePaymentResponse,
        vendorPaymentResult: PaymentResult,
    ): PaymentOutcome
}
