/*
 * Adds a way to push notification flags into the stream it also exposes.
 */
package notification

interface SendbirdNotificationHandler : SendbirdNotificationSource {
    fun updateNotificationReceived(isNewMessage: Boolean)
}
