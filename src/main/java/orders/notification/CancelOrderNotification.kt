/*
 * Immutable cancellation notification carrying display text, order sequence and identifiers, plus
 * the timestamps and optional priority from OrderNotification2.
 */
package orders.notification

import notification2.NotificationPriority

data class CancelOrderNotification(
    val displayMessage: String,
    val orderSeq: Long,
    val isMideTia: Boolean,
    val orderId: String,
    val serviceName: String,
    override val sentTs: Long,
    override val expiryTs: Long,
    override val priority: NotificationPriority?
): OrderNotification2()
