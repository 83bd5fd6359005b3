/*
 * Suspending attach and detach calls for a payment info child screen.
 */
package paymenthistory2

import payment.info.PaymentInfoParams

interface PaymentInfoChildren {

    suspend fun attachPaymentInfo(paymentInfoParams: PaymentInfoParams)

    suspend fun detachPaymentInfo()
}
