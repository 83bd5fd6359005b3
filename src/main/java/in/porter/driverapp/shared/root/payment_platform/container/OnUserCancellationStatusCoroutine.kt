/*
 * Asks paymentRepo to cancel the payment named by paymentParams.paymentId with reason
 * UserCancellation, and hands the resulting PaymentResolution back to the caller unchanged.
 */
package `in`.porter.driverapp.shared.root.payment_platform.container

import payments.model.CancellationReason
import payments.model.PaymentResolution

internal suspend fun PaymentPlatformContainerInteractor.onUserCancellationStatusCoroutine(): PaymentResolution {
    return paymentRepo.cancelPayment(paymentParams.paymentId, CancellationReason.UserCancellation)
}
