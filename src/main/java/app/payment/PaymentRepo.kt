/*
 * Two-step payment contract: starting a collection yields a payment id string, which verifyPayment
 * resolves to a PaymentStatus.
 */
package app.payment

import app.data.AppUser
import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus

interface PaymentRepo {
    suspend fun initiatePaymentCollection(appUser: AppUser, amount: Int): String
    suspend fun verifyPayment(paymentId: String): PaymentStatus
}
