/*
 * Creates a high-importance notification channel only when it is missing. It does nothing on
 * devices below API 26.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import logger.android.logger

fun NotificationManager.addNotificationChannel(channelId: String, name: String, importance: NotificationImportance) {

    // Notification channels exist only from API 26 (O), so older devices return without doing
    // anything.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        return
    }

    // A NullPointerException from the lookup is logged, and channel creation still goes ahead.
    try {
        if (notificationChannels.any { it.id == channelId }) {
            return
        }
    } catch (e: NullPointerException) {
        logger().error(
            e,
            message = { "Error when trying to check whether notification channel is deleted:" },
            tag = "NotificationManager"
        )
    }

    // The when is exhaustive over the enum, so adding an importance value needs a new branch here.
    val notificationChannel = when (importance) {
        NotificationImportance.ImportanceHigh -> NotificationChannel(
            channelId, name, NotificationManager.IMPORTANCE_HIGH
        )
    }

    createNotificationChannel(notificationChannel)
}
