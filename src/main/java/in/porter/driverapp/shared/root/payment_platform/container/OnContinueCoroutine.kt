/*
 * Handles continue with the same single dismissCancellationPopup call that the dismiss extensions
 * make.
 */
package `in`.porter.driverapp.shared.root.payment_platform.container

internal suspend fun PaymentPlatformContainerInteractor.onContinueCoroutine() {
    dismissCancellationPopup()
}
