/*
 * Splits a PaymentResolution into its paymentStatus and details and passes both, in that order, to
 * handlePaymentResult.
 */
package `in`.porter.driverapp.shared.root.payment_platform.container

import payments.model.PaymentResolution

internal suspend fun PaymentPlatformContainerInteractor.onResultCoroutine(resolution: PaymentResolution) {
    handlePaymentResult(resolution.paymentStatus, resolution.details)
}
