/*
 * Declares two suspending payment calls: starting an Alsavio collection for an id and amount, and
 * fetching a payment's status; either may return null.
 */
package payment3

import `in`.porter.driverapp.shared.root.paymentplatform.container.repos.http.models.GetPaymentStatusResponse
import `in`.porter.driverapp.shared.root.paymentplatform.container.repos.http.models.InitiateAlsavioCollectionResponse

interface PaymentApi {
    suspend fun initiateAlsavioCollection(paymentId: String, amount: Int): InitiateAlsavioCollectionResponse?
    suspend fun getPaymentStatus(paymentId: String): GetPaymentStatusResponse?
}
