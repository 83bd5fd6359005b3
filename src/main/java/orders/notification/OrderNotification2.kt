/*
 * Common base giving every order notification sent and expiry timestamps plus a nullable priority.
 */
package orders.notification

import notification2.Notification2
import notification2.NotificationPriority

abstract class OrderNotification2 : Notification2() {
    abstract val sentTs: Long
    abstract val expiryTs: Long
    abstract val priority: NotificationPriority?
}
