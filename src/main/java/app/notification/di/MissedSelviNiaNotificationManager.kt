/*
 * Alerts about a MissedSelviNiaNotification on a dedicated high-importance channel that is set up
 * at construction. show builds the notification through buildMissedSelviNiaNotification, which
 * takes its text from the model and its PendingIntent from createContentIntent, then posts it
 * under a fixed id. Unlike the cancel-order path, the tap intent carries no data from the
 * notification: it only sets its own action on the MainActivity intent, so every such alert fires
 * the same intent.
 */
package app.notification.di

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.model.notifications.MissedSelviNiaNotification
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import app.ui3.PendingIntentFlags
import notifications.NotificationImportance
import notifications.addNotificationChannel

class MissedSelviNiaNotificationManager(
    application: MainApplication,
    private val notificationManager: NotificationManager,
) {

    /**
     * This runs before the application property is assigned, so createNotificationChannel must not
     * reach for application.
     */
    init {
        createNotificationChannel()
    }

    private val application = application

    private fun buildMissedSelviNiaNotification(notification: MissedSelviNiaNotification): Notification {
        val pi = createContentIntent()
        // The text comes straight from the model with no fallback. PRIORITY_MAX only matters on
        // devices without channels, where it matches the high channel importance.
        val builder = NotificationCompat.Builder(application, MISSED_FRAUD_ORDER_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_cancelled_order)
            .setContentTitle(notification.title)
            .setContentText(notification.message)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.message))
            .setContentIntent(pi)
            .setAutoCancel(true)
        return builder.build()
    }

    private fun createContentIntent(): PendingIntent {
        val notificationIntent = MainActivity.getLaunchingIntent(application).apply {
            action = "com.zenrevan.android.driverapp.bring_to_front"
        }
        return PendingIntent.getActivity(application, 0, notificationIntent, PendingIntentFlags.getFlag())
    }
    private fun createNotificationChannel() {
        notificationManager.addNotificationChannel(
            channelId = MISSED_FRAUD_ORDER_CHANNEL_ID,
            name = "Missed Fraud Order Alerts",
            importance = NotificationImportance.ImportanceHigh
        )
    }
    fun show(notification: MissedSelviNiaNotification) {
        val notificationInstance = buildMissedSelviNiaNotification(notification)
        val notificationManager = NotificationManagerCompat.from(application)
        // The fixed id 982 keeps this alert apart from the other managers' notifications, but a
        // new alert replaces the last one.
        notificationManager.notify(982, notificationInstance)
    }

    companion object {
        private const val MISSED_FRAUD_ORDER_CHANNEL_ID = "com.zenrevan.android.driverapp.missedSelviNia"
    }
}
