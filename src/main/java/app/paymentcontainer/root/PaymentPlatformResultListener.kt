/*
 * Dismissible callback that also receives a nullable PaymentStatus through onResult.
 */
package app.paymentcontainer.root

import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus
import fenlelix.Dismissible

interface PaymentPlatformResultListener : Dismissible {
    fun onResult(paymentStatus: PaymentStatus?)
}
