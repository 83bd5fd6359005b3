/*
 * Detaches the order-cancelled popup, then records the analytics event for its OK click.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor

internal suspend fun JalmeLorContainerInteractor.cancellationPopupOkCoroutine() {
    router.detachOrderCancelledPopup()
    analytics.recordScheduleOrderCancelledPopupOkClicked()
}
