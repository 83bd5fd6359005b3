package chat

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.ui3.PendingIntentFlags
import com.google.firebase.messaging.RemoteMessage
import com.sendbird.android.push.SendbirdPushHandler
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import javax.inject.Inject
import notifications.NotificationImportance
import notifications.addNotificationChannel
import services.notificationManager
import notification.SendbirdNotificationHandler as NotificationReceivedWriter

/**
 * The chat push handler: the messaging service hands it the pushes that carry the chat payload.
 * Each one is reported to the app's screens as a new chat message and shown as a local
 * notification whose tap opens the current order's chat (MainActivity's sendbird_channel_activity
 * intent, which also clears the new-message flag).
 */
class SendbirdNotificationHandler @Inject constructor(
    private val notificationReceivedWriter: NotificationReceivedWriter,
) : SendbirdPushHandler() {

    /**
     * Chat pushes carry their payload under the "sendbird" data key.
     */
    fun canHandleNotification(remoteMessage: RemoteMessage): Boolean =
        remoteMessage.data.containsKey("sendbird")

    override fun onMessageReceived(context: Context, remoteMessage: RemoteMessage) {
        notificationReceivedWriter.updateNotificationReceived(isNewMessage = true)
        showChatNotification(context, remoteMessage.data["message"])
    }

    /** One chat notification at a time: a newer message replaces the one shown. */
    private fun showChatNotification(context: Context, message: String?) {
        context.notificationManager.addNotificationChannel(
            channelId = CHAT_CHANNEL_ID,
            name = "Chat",
            importance = NotificationImportance.ImportanceHigh
        )
        val intent = MainActivity.getLaunchingIntent(context).apply {
            action = "com.zenrevan.android.driverapp.sendbird_channel_activity"
        }
        val pi = PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.getFlag())
        val builder = NotificationCompat.Builder(context, CHAT_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_chat_unread)
            .setContentTitle(context.getString(R.string.new_chat_message))
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pi)
            .setAutoCancel(true)
        NotificationManagerCompat.from(context).notify(CHAT_NOTIFICATION_ID, builder.build())
    }

    companion object {
        private const val CHAT_CHANNEL_ID = "com.zenrevan.android.driverappCHAT"
        private const val CHAT_NOTIFICATION_ID = 302
    }
}
