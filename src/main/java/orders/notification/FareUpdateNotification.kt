package orders.notification

import notification2.NotificationPriority
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare

/**
 * Its fields match EndTripNotification exactly, so consumers can tell the two apart only by class
 * or by the stream each arrives on.
 */
data class FareUpdateNotification(
    val fare: Fare,
    val orderId: String,
    val serviceName: String,
    override val sentTs: Long,
    override val expiryTs: Long,
    override val priority: NotificationPriority?
): OrderNotification2()
