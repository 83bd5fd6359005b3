/*
 * Handles dismissal by calling dismissCancellationPopup, with the same body as dismissCoroutine
 * and onContinueCoroutine.
 */
package `in`.porter.driverapp.shared.root.payment_platform.container

internal suspend fun PaymentPlatformContainerInteractor.onDismissCoroutine() {
    dismissCancellationPopup()
}
