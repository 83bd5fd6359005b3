/*
 * Builds and posts the ongoing location notification. A builder with an icon, an accent colour and
 * a tap action that opens the main activity is made once, on first use, and reused. Each read of
 * `notification` puts fresh status views from TalvaFenView on that shared builder and builds a new
 * Notification. `maybeCreateNotificationChannel` registers the silent channel the builder names,
 * and on Android O and later it must run before `showNotification` posts anything. Analytics
 * events record the builder's inputs along the way.
 */
package app.location4

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import analytics14.AnalyticsTracker
import app.logging3.notifyLogged
import app.ui3.PendingIntentFlags
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication

class LocationNotificationManager constructor(
    private val notificationManager: NotificationManager,
    private val application: MainApplication,
    private val locationsUploaderView: TalvaFenView,
    private val analytics: AnalyticsTracker,
) {
    companion object {
        /**
         * The helper sits in the companion, so it takes the manager as a parameter to reach its
         * private members. Before building, it records the colour and logo resource values to
         * analytics.
         */
        private fun buildNotificationBuilder(manager: LocationNotificationManager): NotificationCompat.Builder {
            val mainActivityIntent: Intent = MainActivity.getLaunchingIntent(manager.application)
            // `PendingIntentFlags.getFlag` supplies the flags. Request code 123 tells this
            // PendingIntent apart from others made for an equal intent.
            val pendingIntent: PendingIntent =
                PendingIntent.getActivity(
                    manager.application,
                    123,
                    mainActivityIntent,
                    PendingIntentFlags.getFlag(),
                )

            manager.analytics.recordAnalyticsEvent(
                "notificationDataEvent",

                mapOf(
                    "notificationColor" to "color " + ContextCompat.getColor(manager.application.baseContext, R.color.on_trip_green),
                    "notificationLogo" to "service notification logo " + R.drawable.ic_partner_notification_logo_v2,
                ),
                "main_activity",
            )
            val notificationBuilder: NotificationCompat.Builder =
                NotificationCompat.Builder(manager.application, manager.getChannelId())
                    .setSmallIcon(R.drawable.ic_partner_notification_logo_v2)
                    .setColor(ContextCompat.getColor(manager.application.baseContext, R.color.on_trip_green))
                    .setContentIntent(pendingIntent)
            return notificationBuilder
        }
    }

    /**
     * Lazy, so the builder, its PendingIntent and the analytics event are created once, on first
     * access, after the constructor has set `application` and `analytics`.
     */
    private val notificationBuilder: Lazy<NotificationCompat.Builder> = lazy { buildNotificationBuilder(this) }

    private fun getNotificationBuilder(): NotificationCompat.Builder {
        return notificationBuilder.value
    }

    /**
     * Plain concatenation with no separator, giving "com.zenrevan.android.driverappPartner
     * Locations".
     */
    private fun getChannelId(): String = "com.zenrevan.android.driverapp" + "Partner Locations"

    /**
     * A getter, not a stored value. Each read reuses the one builder, swaps in the current remote
     * views and builds a new Notification, so the status shown follows the current state.
     * `setOngoing` keeps it from being swiped away.
     */
    val notification: Notification
        get() {
            analytics.recordAnalyticsEvent(
                "notificationBuilderEvent",
                mapOf(
                    "notificationBuilderData" to "builder data " + getNotificationBuilder(),
                ),
                "main_activity",
            )
            val notification: Notification =
                getNotificationBuilder()
                    .setContent(locationsUploaderView.getRemoteViews())
                    .setOngoing(true)
                    .build()
            return notification
        }

    /**
     * Below API 26 there are no channels, so the method does nothing. Otherwise it returns early
     * when a channel with this id already exists, so repeated calls create only one channel.
     */
    fun maybeCreateNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelList: List<NotificationChannel> = notificationManager.getNotificationChannels()
            for (channel: NotificationChannel in channelList) {
                if (channel.getId() == getChannelId()) {
                    return
                }
            }
            val channel: NotificationChannel =
                NotificationChannel(getChannelId(), "Partner Locations", NotificationManager.IMPORTANCE_DEFAULT)
            // No sound and no vibration keep status updates silent. These settings apply only when
            // the channel is first created, because the platform keeps an existing channel's
            // user-facing settings.
            channel.setSound(null, null)
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Posts under id 124. Posting again with the same id replaces the shown notification instead
     * of adding a second one.
     */
    fun showNotification() {
        notificationManager.notifyLogged(
            124,
            notification,
            "LocationsNotificationManager",
        )
    }
}
