package notifications

import android.content.Context
import services.notificationManager

/**
 * Reports whether a channel with exactly this id is registered with the notification manager.
 */
fun isNotificationChannelAdded(context: Context, channelId: String): Boolean =
    context.notificationManager.notificationChannels.any { channel ->
        channel.id == channelId
    }
