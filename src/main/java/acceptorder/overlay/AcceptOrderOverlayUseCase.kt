package acceptorder.overlay

import android.content.Context
import app.order.OrderNotificationAnalytics
import com.zenrevan.android.driverapp.model.notifications.OrderNotification
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import dagger.Lazy

/**
 * Shows a new order over other apps: with the overlay permission the running MainActivity may come
 * to the front from the background and take the order at once. Without a running activity it
 * throws, and the caller falls back to restarting the activity.
 */
class AcceptOrderOverlayUseCase(
    private val context: Context,
    private val orderNotificationAnalytics: Lazy<OrderNotificationAnalytics>
) {
    suspend operator fun invoke(notification: OrderNotification, application: MainApplication) {
        orderNotificationAnalytics.get().recordAcceptOverlayFlowInvoke(notification)
        val activity = application.mainActivityOpt.orElse(null)
            ?: throw IllegalStateException("No activity to show the order over")
        activity.onNewNotification(notification, false)
        orderNotificationAnalytics.get().recordAcceptOverlayFlowRouterSuccess(notification)
    }
}
