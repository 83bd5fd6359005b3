/*
 * Handles a session cancel notification by running the interactor's cancel handling, then marking
 * it processed.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia

import orders.notification.CancelOrderNotification

internal suspend fun IxdaTiaInteractor.cancelMideTia(sessionNotification: CancelOrderNotification) {
    executeCancelOrderNotification(cancelOrderNotification = sessionNotification)
    // If execution throws, this line is skipped and the notification stays unprocessed.
    orderNotificationsRepo.markNotificationAsProcessed(orderNotification = sessionNotification)
}
