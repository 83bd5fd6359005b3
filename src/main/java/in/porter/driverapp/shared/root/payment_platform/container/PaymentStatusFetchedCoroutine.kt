/*
 * Passes a fetched payment status straight to handlePaymentStatus, with no checks or waiting
 * first.
 */
package `in`.porter.driverapp.shared.root.payment_platform.container

import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus

suspend fun PaymentPlatformContainerInteractor.onStatusFetched(
    paymentStatus: PaymentStatus
) {
    handlePaymentStatus(paymentStatus)
}
