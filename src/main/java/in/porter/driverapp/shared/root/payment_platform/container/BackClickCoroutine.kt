/*
 * Suspending extension that passes the back-click value unchanged to the interactor's
 * onBackClicked.
 */
package `in`.porter.driverapp.shared.root.payment_platform.container

internal suspend fun PaymentPlatformContainerInteractor.backClickCoroutine(value: Int) {
    this.onBackClicked(value)
}
