/*
 * On error, marks the payment terminated on paymentTracker first, then calls onPaymentTerminated.
 */
package `in`.porter.driverapp.shared.root.payment_platform.container

internal suspend fun PaymentPlatformContainerInteractor.onErrorCoroutine() {
    paymentTracker.markPaymentTerminated()
    onPaymentTerminated()
}
