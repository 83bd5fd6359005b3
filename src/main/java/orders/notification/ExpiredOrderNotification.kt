/*
 * Immutable notification carrying title, subtitle and details text with order sequence and
 * identifiers, plus timestamps and optional priority.
 */
package orders.notification

import notification2.NotificationPriority

data class ExpiredOrderNotification(
    val title: String,
    val subTitle: String,
    val details: String,
    val orderSeq: Long,
    val orderId: String,
    val serviceName: String,
    override val sentTs: Long,
    override val expiryTs: Long,
    override val priority: NotificationPriority?
): OrderNotification2()
