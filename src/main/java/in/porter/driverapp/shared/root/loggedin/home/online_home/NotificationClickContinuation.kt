/*
 * Handles a notification icon click by first logging the Sendbird icon-click analytics event, then
 * delegating to the supplied NotificationClicksHandler.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

private class NotificationClickContinuation(
    private val interactor: LorviNorInteractor,
    private val handler: LorviNorInteractor.NotificationClicksHandler
) {

    suspend operator fun invoke() {
        interactor.analytics.sendbirdNotificationIconClicked()
        handler.handleNotificationClickEvent()
    }
}
