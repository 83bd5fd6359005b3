/*
 * Declares a payment SDK contract with suspending initialization and payment collection, both
 * returning nullable results, plus two synchronous reset calls.
 */
package app.payment3

import payment.mapping.PaymentState2
import resources.BookingType

interface PaymentSdkBridge {
    suspend fun initPaymentSdk(
        isRTL: Boolean,
        configVersion: Int
    ): Boolean?

    fun resetPaymentSdk()

    suspend fun collectPayment(
        orderId: String,
        paymentUseCase: BookingType
    ): PaymentState2?

    fun resetPGSDK()
}
