/*
 * Ends the current order as cancelled whenever a cancel-order notification arrives, without
 * reading the notification itself.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

import orders.notification.CancelOrderNotification

internal suspend fun OrderFlowInteractor.CancelOrderNotificationHandlerCoroutine(notification: CancelOrderNotification) {
    exitOrder(OrderFlowInteractor.MideTiaOutcome.Cancelled())
}
