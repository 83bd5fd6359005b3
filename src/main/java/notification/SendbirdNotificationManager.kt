/*
 * Relays each reported notification flag to collectors through a shared flow, exposed as a
 * read-only Flow.
 */
package notification

import app.common.newMutableSharedFlow
import kotlinx.coroutines.flow.Flow

class SendbirdNotificationManager : SendbirdNotificationHandler {
    private val notificationStream = newMutableSharedFlow<Boolean>()

    override val sendbirdNotificationStream: Flow<Boolean> get() = notificationStream
    override fun updateNotificationReceived(isNewMessage: Boolean) {
        // tryEmit never suspends and its result is ignored, so delivery depends on the flow's
        // buffering.
        notificationStream.tryEmit(isNewMessage)
    }
}
