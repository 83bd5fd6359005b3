/*
 * Posts goodwill notifications on a separate marketing channel, which is created when the class is
 * constructed. buildGoodWillNotification both builds and posts: it wraps a MainActivity intent
 * whose action is WALLET_ACTION in a PendingIntent and copies the title and message from the
 * GoodWillNotification. It then notifies under a fixed id, so a new goodwill message replaces the
 * previous one.
 */
package app.notification.di

import android.app.NotificationManager
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.model.notifications.GoodWillNotification
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import app.ui3.PendingIntentFlags
import notifications.NotificationImportance
import notifications.addNotificationChannel

class MarketingNotificationManager(
    application: MainApplication,
    private val notificationManager: NotificationManager,
) {

    /**
     * This executes before the application property is initialised, so channel creation uses only
     * the injected notificationManager.
     */
    init {
        createMarketingChannel()
    }

    private val application = application

    private fun createMarketingChannel() {
        notificationManager.addNotificationChannel(
            channelId = MARKETING_CHANNEL_ID,
            name = "Marketing",
            importance = NotificationImportance.ImportanceHigh
        )
    }

    fun buildGoodWillNotification(notification: GoodWillNotification) {
        val intent = MainActivity.getLaunchingIntent(application).apply {
            action = WALLET_ACTION
        }
        // The WALLET_ACTION action keeps this PendingIntent distinct from the other request-code-0
        // intents into MainActivity.
        val pi = PendingIntent.getActivity(application, 0, intent, PendingIntentFlags.getFlag())
        val builder = NotificationCompat.Builder(application, MARKETING_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_cancelled_order)
            .setContentTitle(notification.title)
            .setContentText(notification.message)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.message))
            .setContentIntent(pi)
            .setAutoCancel(true)

        val notificationManager = NotificationManagerCompat.from(application)
        // Id 445 differs from the other managers' ids, so goodwill and general messages can be
        // shown side by side.
        notificationManager.notify(445, builder.build())
    }

    companion object {
        private const val MARKETING_CHANNEL_ID = "com.zenrevan.android.driverappMARKETING"
        private const val WALLET_ACTION = "com.zenrevan.android.driverapp.wallet"
    }
}
