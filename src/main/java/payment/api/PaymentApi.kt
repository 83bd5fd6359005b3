/*
 * Suspending payment contract with two calls. One starts a payment collection for an AppUser with
 * an integer amount, and the other checks a payment's status by its id.
 */
package payment.api

import app.data.AppUser
import `in`.porter.driverapp.shared.root.payment_demo.repo.api_service.InitiatePaymentResponse
import `in`.porter.driverapp.shared.root.payment_platform.repos.models.PaymentStatusApiModel

interface PaymentApi {
    suspend fun initiatePaymentCollection(appUser: AppUser, amount: Int): InitiatePaymentResponse

    suspend fun verifyPayment(paymentId: String): PaymentStatusApiModel
}
