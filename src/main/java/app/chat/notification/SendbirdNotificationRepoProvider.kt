package app.chat.notification

import notification.MutableSendbirdNotificationRepo
import `in`.porter.kmputils.chat.sendbird.notification.SendbirdNotificationImpl
import notification.SendbirdNotificationSource

// Exposes the Sendbird notification implementation through its repo interfaces
class SendbirdNotificationRepoProvider {

    /**
     * Only upcasts, so one instance backs both the mutable and the read-only repo.
     */
    internal fun mutableSendbirdNotificationRepo(
        sendbirdNotificationImpl: SendbirdNotificationImpl
    ): MutableSendbirdNotificationRepo = sendbirdNotificationImpl

    /**
     * Writes through the mutable repo are seen by readers of this one.
     */
    internal fun sendbirdNotificationRepo(
        mutableSendbirdNotificationRepo: MutableSendbirdNotificationRepo
    ): SendbirdNotificationSource = mutableSendbirdNotificationRepo
}
