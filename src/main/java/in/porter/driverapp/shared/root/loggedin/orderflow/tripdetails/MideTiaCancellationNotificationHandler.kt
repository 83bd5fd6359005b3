/*
 * Reacts to a cancel-order notification through the interactor, then records that notification as
 * processed.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.tripdetails

import orders.notification.CancelOrderNotification

class MideTiaCancellationNotificationHandler(
    private val interactor: TripDetailsInteractor
) {
    suspend operator fun invoke(notification: CancelOrderNotification) {
        interactor.handleMideTiaCancellation()
        // Runs only after the handling above returns, so a throw there leaves the notification
        // unprocessed.
        interactor.orderNotificationsRepo.markNotificationAsProcessed(notification)
    }
}
