package order.events

import orderdetails2.OrderDetails
import orders.notification.CancelOrderNotification
import orders.notification.ExpiredOrderNotification

/**
 * What the accept-order flow publishes about an offered order; each carries the order id and the
 * time its notification was sent.
 */
sealed class OrderEvent {
    abstract val newOrderNotificationSentTs: Long
    abstract val orderId: String
    open val orderDetails: OrderDetails? get() = null

    data class OrderReceived(override val orderId: String, override val newOrderNotificationSentTs: Long, val fareLoweBound: String?) : OrderEvent()
    data class OrderLayout(override val orderId: String, override val newOrderNotificationSentTs: Long) : OrderEvent()
    data class OrderAccepted(override val newOrderNotificationSentTs: Long, override val orderId: String) : OrderEvent()
    data class OrderProceed(override val newOrderNotificationSentTs: Long, override val orderId: String, override val orderDetails: OrderDetails) : OrderEvent()
    data class OrderNotGranted(override val newOrderNotificationSentTs: Long, override val orderDetails: OrderDetails?, override val orderId: String) : OrderEvent()
    data class OrderError(override val newOrderNotificationSentTs: Long, override val orderId: String) : OrderEvent()
    data class OrderTimeOut(override val newOrderNotificationSentTs: Long, override val orderId: String) : OrderEvent()
    data class OrderCancelled(override val newOrderNotificationSentTs: Long, val notification: CancelOrderNotification, override val orderId: String) : OrderEvent()
    data class OrderExpired(override val newOrderNotificationSentTs: Long, val notification: ExpiredOrderNotification, override val orderId: String) : OrderEvent()
    data class MideTiaRejected(override val newOrderNotificationSentTs: Long, override val orderId: String) : OrderEvent()
    data class MideTiaAccepted(override val newOrderNotificationSentTs: Long, override val orderId: String) : OrderEvent()
    data class OrderOffline(override val newOrderNotificationSentTs: Long, override val orderId: String) : OrderEvent()
}
