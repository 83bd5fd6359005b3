/*
 * Declares the suspending payment operations: fetching details for one payment id, resolving that
 * payment's collections, and cancelling it with a reason.
 */
package payment.api2

import `in`.porter.driverapp.shared.root.payment_platform.repos.models.CancellationReason
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.GetPaymentDetailsResponse
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.PaymentCollectionApiModel
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.ResolvePaymentCollectionResponse

interface PaymentApi {
    suspend fun getPaymentDetails(paymentId: String): GetPaymentDetailsResponse
    suspend fun resolvePaymentCollection(
        paymentId: String,
        paymentCollections: List<PaymentCollectionApiModel>
    ): ResolvePaymentCollectionResponse

    /**
     * Cancellation returns the same response type as resolvePaymentCollection, so callers can
     * handle both results with one model.
     */
    suspend fun cancelPayment(
        paymentId: String,
        cancellationReason: CancellationReason
    ): ResolvePaymentCollectionResponse
}
