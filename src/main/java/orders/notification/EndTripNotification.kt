/*
 * Immutable notification carrying a Fare and order identifiers, plus the sent and expiry
 * timestamps and optional priority from OrderNotification2.
 */
package orders.notification

import notification2.NotificationPriority
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare

data class EndTripNotification(
    val fare: Fare,
    val orderId: String,
    val serviceName: String,
    override val sentTs: Long,
    override val expiryTs: Long,
    override val priority: NotificationPriority?
): OrderNotification2()
