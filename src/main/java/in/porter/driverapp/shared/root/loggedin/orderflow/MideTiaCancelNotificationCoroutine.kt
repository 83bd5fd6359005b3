/*
 * Passes a cancel notification to the MideTia handler only when its order id equals the last
 * MideTia id stored in preferences.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow

import app.userprefs.UserPrefKey
import orders.notification.CancelOrderNotification

internal suspend fun OrderFlowInteractor.MideTiaCancelNotificationCoroutine(
    handler: OrderFlowInteractor.MideTiaCancelHandler,
    notification: CancelOrderNotification
) {
    val lastMideTiaId = rootPrefs.readStringSuspend(UserPrefKey.LastMideTiaId)

    // Cancellations for other orders are ignored.
    if (lastMideTiaId == notification.orderId) {
        handler.handleMideTiaCancellation()
    }
}
