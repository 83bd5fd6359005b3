/*
 * Builds and posts the notification shown when an order is cancelled. Constructing the class first
 * registers the order channel. showCancelOrderNotification then passes the CancelOrderNotification
 * to createOrderNotification, which makes a PendingIntent into MainActivity carrying the order id
 * and hands it to buildOrderNotification. That method picks the title and message by isMideTia and
 * assembles a tappable, self-dismissing high-priority notification. Every call posts under the
 * same fixed id, so a newer cancellation replaces one still on screen.
 */
package app.notification.di

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import app.ui3.PendingIntentFlags
import notifications.NotificationImportance
import notifications.addNotificationChannel
import orders.notification.CancelOrderNotification
import analytics5.ResourceProvider

class ChatNotificationManager(
    application: MainApplication,
    private val notificationManager: NotificationManager,
    private val resourceProvider: ResourceProvider,
) {

    /**
     * This block runs before the application property below is assigned, so
     * createNotificationChannel may use only notificationManager, never application.
     */
    init {
        createNotificationChannel()
    }

    private val application = application

    private fun createOrderNotification(notification: CancelOrderNotification): Notification {
        val contentIntent = createOrderContentIntent(notification)
        return buildOrderNotification(contentIntent, notification)
    }
    private fun buildOrderNotification(pi: PendingIntent, notification: CancelOrderNotification): Notification {
        val titleAndMessage = getTitleAndMessage(notification.isMideTia, notification.orderId)
        val message = titleAndMessage.message
        // PRIORITY_MAX governs the alert only on devices without notification channels; on newer
        // ones the channel importance applies instead. BigTextStyle lets a long message expand
        // rather than be cut to one line.
        val builder = NotificationCompat.Builder(application, ORDER_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_cancelled_order)
            .setContentTitle(titleAndMessage.title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentIntent(pi)
            .setAutoCancel(true)
        return builder.build()
    }
    private fun createOrderContentIntent(notification: CancelOrderNotification): PendingIntent {
        val notificationIntent = MainActivity.getLaunchingIntent(application).apply {
            action = "com.zenrevan.android.driverapp.earnings"
            putExtra("order_id", notification.orderId)
        }
        // Android treats PendingIntents with the same request code and an intent that differs only
        // in extras as one, so all cancel notifications share this PendingIntent;
        // PendingIntentFlags.getFlag() updates its order_id.
        return PendingIntent.getActivity(application, 0, notificationIntent, PendingIntentFlags.getFlag())
    }
    private fun createNotificationChannel() {
        notificationManager.addNotificationChannel(
            channelId = ORDER_CHANNEL_ID,
            name = "Orders",
            importance = NotificationImportance.ImportanceHigh
        )
    }
    /**
     * With isMideTia true both texts are fixed strings and orderId is ignored. Otherwise orderId
     * fills the format string, so for orderId "A12" the message is order_number_cancelled
     * formatted with "A12".
     */
    private fun getTitleAndMessage(isMideTia: Boolean, orderId: String): NotificationTitleAndMessage {
        return if (isMideTia) {
            val title = resourceProvider.getString(R.string.chained_order_cancelled)
            val message = resourceProvider.getString(R.string.next_order_not_allocated)
            NotificationTitleAndMessage(title, message)
        } else {
            val title = resourceProvider.getString(R.string.order_cancelled)
            val message = resourceProvider.getFormattedString(R.string.order_number_cancelled, *arrayOf(orderId))
            NotificationTitleAndMessage(title, message)
        }
    }
    fun showCancelOrderNotification(notification: CancelOrderNotification) {
        val notificationInstance = createOrderNotification(notification)
        val notificationManager = NotificationManagerCompat.from(application)
        // The fixed id 301 makes repeated calls replace the visible cancel notification instead of
        // stacking new ones.
        notificationManager.notify(301, notificationInstance)
    }
    companion object {
        private const val ORDER_CHANNEL_ID = "com.zenrevan.android.driverappOrders"
    }
    private data class NotificationTitleAndMessage(val title: String, val message: String)
}
