/*
 * When the connection comes back, cancels the payment, also giving UserCancellation as the reason.
 */
package `in`.porter.driverapp.shared.root.payment_platform.container

import payments.model.CancellationReason

suspend fun PaymentPlatformContainerInteractor.onConnectionBack() {
    CancelPayment().invoke(CancellationReason.UserCancellation)
}
