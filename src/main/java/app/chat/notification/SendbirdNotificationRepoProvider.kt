/*
 * Narrows one manager object in two steps, first to its handler type and then to its source type;
 * each step returns the argument it was given, so all three views share one instance.
 */
package app.chat.notification

import notification.SendbirdNotificationHandler
import notification.SendbirdNotificationManager
import notification.SendbirdNotificationSource

// Exposes the Sendbird notification implementation through its repo interfaces
class SendbirdNotificationRepoProvider {

    /**
     * The JvmName fixes the JVM method name that Java callers see.
     */
    @JvmName("mutableSendbirdNotificationRepo\$chat_release")
    internal fun mutableSendbirdNotificationRepo(
        sendbirdNotificationImpl: SendbirdNotificationManager
    ): SendbirdNotificationHandler = sendbirdNotificationImpl

    @JvmName("sendbirdNotificationRepo\$chat_release")
    internal fun sendbirdNotificationRepo(
        mutableSendbirdNotificationRepo: SendbirdNotificationHandler
    ): SendbirdNotificationSource = mutableSendbirdNotificationRepo
}
