/*
 * Decides whether notifications can be shown. On API 26 and above, a registered channel id is
 * judged by that channel's importance. In every other case the app-wide enabled flag decides.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import services.notificationManager

/**
 * Check if notifications has been enabled by user for notification channels (API 26+)
 */

private fun isChannelEnabled(context: Context, channelId: String): Boolean {
    // A missing channel gives null importance, which is not IMPORTANCE_NONE, so an absent channel
    // counts as enabled.
    return findChannel(context, channelId)?.importance != NotificationManager.IMPORTANCE_NONE
}

private fun findChannel(context: Context, channelId: String): NotificationChannel? {
    return context.notificationManager.getNotificationChannel(channelId)
}

fun checkNotificationEnabled(
    context: Context,
    channelId: String?,
): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // A null id or an unregistered channel falls through to the app-wide check below.
        if (channelId != null && isNotificationChannelAdded(context, channelId)) {
            return isChannelEnabled(context, channelId)
        }
    }
    // Used below API 26 or when there is no usable channel, this returns the app-level
    // notification switch.
    return NotificationManagerCompat.from(context).areNotificationsEnabled()

}
