/*
 * Records that the payment has started by calling markPaymentStarted on the interactor's
 * paymentTracker, and does nothing else.
 */
package `in`.porter.driverapp.shared.root.payment_platform.container

internal suspend fun PaymentPlatformContainerInteractor.onPaymentStartedCoroutine() {
    paymentTracker.markPaymentStarted()
}
