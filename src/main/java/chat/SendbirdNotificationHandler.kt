package chat

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.sendbird.android.push.SendbirdPushHandler
import javax.inject.Inject
import notification.SendbirdNotificationHandler as NotificationReceivedWriter

/**
 * The chat push handler: the messaging service hands it the pushes that carry the chat payload,
 * and each one is reported to the app's screens as a new chat message.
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
    }
}
