/*
 * Wraps a notification-service connection recheck as a callable unit that only delegates to
 * recheckConnection.
 */
package injection.bindings

import app.notifications2.NotificationServiceManager

class NotificationMonitoringWork(
    private val notificationServiceManager: NotificationServiceManager
) {
    operator fun invoke() {
        notificationServiceManager.recheckConnection()
    }
}
