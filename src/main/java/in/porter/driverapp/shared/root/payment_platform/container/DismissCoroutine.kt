/*
 * Suspending extension whose only step is calling dismissCancellationPopup on the interactor.
 */
package `in`.porter.driverapp.shared.root.payment_platform.container

internal suspend fun PaymentPlatformContainerInteractor.dismissCoroutine() {
    dismissCancellationPopup()
}
