/*
 * Registers a general channel on construction and posts one free-text notification per call, using
 * the title and message of a GeneralNotification. Tapping it opens MainActivity with ACTION_MAIN
 * and dismisses the notification. Each call reuses a fixed id, so only the latest general message
 * is shown.
 */
package app.notification.di

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.model.notifications.GeneralNotification
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import app.ui3.PendingIntentFlags
import notifications.NotificationImportance
import notifications.addNotificationChannel

class GeneralNotificationManager(
    application: MainApplication,
    private val notificationManager: NotificationManager,
) {

    /**
     * This runs before the application property below is set, so channel setup must rely only on
     * notificationManager.
     */
    init {
        createGeneralChannel()
    }

    private val application = application

    private fun createGeneralChannel() {
        notificationManager.addNotificationChannel(
            channelId = GENERAL_CHANNEL_ID,
            name = "General",
            importance = NotificationImportance.ImportanceHigh
        )
    }

    fun buildGeneralNotification(notification: GeneralNotification) {
        val intent = MainActivity.getLaunchingIntent(application).apply {
            action = Intent.ACTION_MAIN
        }
        // The other managers here also use request code 0, but their intents carry different
        // actions, which keeps the PendingIntents apart.
        val pi = PendingIntent.getActivity(application, 0, intent, PendingIntentFlags.getFlag())
        val builder = NotificationCompat.Builder(application, GENERAL_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_cancelled_order)
            .setContentTitle(notification.title)
            .setContentText(notification.message)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.message))
            .setContentIntent(pi)
            .setAutoCancel(true)

        val notificationManager = NotificationManagerCompat.from(application)
        // The fixed id 447 replaces any earlier general notification that is still showing.
        notificationManager.notify(447, builder.build())
    }

    companion object {
        private const val GENERAL_CHANNEL_ID = "com.zenrevan.android.driverappGENERAL"
    }
}
