/*
 * Suspending contract to acknowledge that a notification arrived, returning nothing to callers.
 */
package app.notifications

import `in`.porter.driverapp.shared.root.notifications.NotificationAckRequest

interface NotificationAcknowledger {

    suspend fun ackNotificationReceived(request: NotificationAckRequest)
}
