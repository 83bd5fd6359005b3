/*
 * Logs the cancelled order's id, then passes the notification to executeCancelOrderNotification,
 * which is defined outside this file.
 */
package `in`.porter.driverapp.shared.root.loggedin.ixdatia

import orders.notification.CancelOrderNotification

private suspend fun IxdaTiaInteractor.cancelOrderNotificationCoroutine(notification: CancelOrderNotification) {
    IxdaTiaInteractor.logger.info {
        cancelOrderLogMessage(notification)
    }
    executeCancelOrderNotification(notification)
}

private fun cancelOrderLogMessage(notification: CancelOrderNotification): String {
    return "Cancel order notification for order - ${notification.orderId}"
}
