/*
 * Callback that receives a notification channel URL and does not suspend.
 */
package app.callbacks2

interface NotificationChannelCallback {
    operator fun invoke(notificationChannelUrl: String)
}
