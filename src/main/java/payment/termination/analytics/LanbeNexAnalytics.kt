/*
 * Declares the analytics calls for one screen: a suspending call when it becomes active, a
 * payment-status event, and two button taps.
 */
package payment.termination.analytics

import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import payment.termination2.LanbeNexParams

interface LanbeNexAnalytics {
    suspend fun recordActive(params: LanbeNexParams)

    fun recordPaymentStatus(paymentStatus: PaymentStatus?)

    fun recordAckTap()

    fun recordBackTap()
}
