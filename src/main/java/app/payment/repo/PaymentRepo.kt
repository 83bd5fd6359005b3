/*
 * Declares the payment operations the app needs: resolving collections, cancelling a payment,
 * reading its status or details, and starting an Alsavio collection. Each call suspends and
 * returns domain models rather than API models.
 */
package app.payment.repo

import payments.model.CancellationReason
import payments.model.Collection2 as PaymentCollection
import payments.model.Payment
import payments.model.PaymentResolution

interface PaymentRepo {
    suspend fun resolvePaymentCollection(
        paymentId: String,
        paymentCollections: List<PaymentCollection>
    ): PaymentResolution

    suspend fun cancelPayment(
        paymentId: String,
        cancellationReason: CancellationReason
    ): PaymentResolution

    suspend fun getPaymentStatus(paymentId: String): PaymentResolution
    suspend fun getPaymentDetails(paymentId: String): Payment
    /**
     * The implementation in this package returns the merchantRefId from the v2 initiation
     * response.
     */
    suspend fun initiateAlsavioCollection(paymentId: String, amount: Int): String
}
