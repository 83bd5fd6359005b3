/*
 * Cancels the payment at the user's request by running a new CancelPayment with the
 * UserCancellation reason.
 */
package `in`.porter.driverapp.shared.root.payment_platform.container

import payments.model.CancellationReason

suspend fun PaymentPlatformContainerInteractor.cancelByUser() {
    CancelPayment().invoke(
        cancellationReason = CancellationReason.UserCancellation
    )
}
