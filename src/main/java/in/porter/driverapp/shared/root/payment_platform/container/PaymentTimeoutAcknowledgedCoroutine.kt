/*
 * Handles a payment status only after awaitTimeoutAcknowledgement has returned, so the
 * acknowledgement is awaited before handling.
 */
package `in`.porter.driverapp.shared.root.payment_platform.container

import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus

suspend fun PaymentPlatformContainerInteractor.onTimeoutAcknowledged(paymentStatus: PaymentStatus) {
    awaitTimeoutAcknowledgement()
    handlePaymentStatus(paymentStatus)
}
