/*
 * Suspending payment operations: create a payment from a typed payload, process it, and fetch the
 * SDK setup config.
 */
package app.payments2

import `in`.porter.kmputils.payments.data.models.CreatePaymentResponse
import `in`.porter.kmputils.payments.data.models.PaymentSdkConfig
import `in`.porter.kmputils.payments.data.models.ProcessPaymentRequest
import `in`.porter.kmputils.payments.data.models.ProcessPaymentResponse
import payment.mapping.TypedPayload

interface PaymentsApi {

    /**
     * The payload type T is left open, so any TypedPayload can be sent and the same
     * CreatePaymentResponse type comes back.
     */
    suspend fun <T> createPayment(request: TypedPayload<T>): CreatePaymentResponse

    suspend fun processPayment(request: ProcessPaymentRequest): ProcessPaymentResponse

    suspend fun getPaymentInitConfig(): PaymentSdkConfig

}
