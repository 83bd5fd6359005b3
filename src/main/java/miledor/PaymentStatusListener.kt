/*
 * Callback that receives the fetched payment status; the status argument may be null.
 */
package miledor

import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus

interface PaymentStatusListener {
    fun onStatusFetched(paymentStatus: PaymentStatus?)
}
