/*
 * Models the results an order can end in as a sealed hierarchy. Every result carries the order's
 * details and the time its new-order notification was sent. Because the base is sealed, a when
 * over an OrderOutcome can be exhaustive without an else branch. Three results carry one extra
 * field each.
 */
package order2

import com.soywiz.klock.DateTime
import `in`.porter.kmputils.haptics.touchdetection.entities.TouchType
import orderdetails2.OrderDetails
import orders.notification.CancelOrderNotification
import orders.notification.ExpiredOrderNotification

/**
 * The two shared properties are declared open so each subclass can override them as data-class
 * constructor properties, which puts them into that subclass's equals, hashCode, copy and
 * toString.
 */
sealed class OrderOutcome(
    open val orderDetails: OrderDetails,
    open val newOrderNotificationSentTs: DateTime
) {

    data class OrderLayout(override val orderDetails: OrderDetails, override val newOrderNotificationSentTs: DateTime) :
        OrderOutcome(orderDetails, newOrderNotificationSentTs)

    /**
     * The TouchType is a third compared field, so two acceptances that differ only in touch type
     * are not equal.
     */
    data class OrderAccepted(
        override val orderDetails: OrderDetails,
        override val newOrderNotificationSentTs: DateTime,
        val touchType: TouchType
    ) : OrderOutcome(orderDetails, newOrderNotificationSentTs)

    data class OrderCancelled(
        override val orderDetails: OrderDetails,
        override val newOrderNotificationSentTs: DateTime,
        val notification: CancelOrderNotification
    ) : OrderOutcome(orderDetails, newOrderNotificationSentTs)

    data class OrderExpired(
        override val orderDetails: OrderDetails,
        override val newOrderNotificationSentTs: DateTime,
        val notification: ExpiredOrderNotification
    ) : OrderOutcome(orderDetails, newOrderNotificationSentTs)

    data class OrderTimedOut(override val orderDetails: OrderDetails, override val newOrderNotificationSentTs: DateTime) :
        OrderOutcome(orderDetails, newOrderNotificationSentTs)

    data class OrderNotGranted(override val orderDetails: OrderDetails, override val newOrderNotificationSentTs: DateTime) :
        OrderOutcome(orderDetails, newOrderNotificationSentTs)

    data class MideTiaRejected(override val orderDetails: OrderDetails, override val newOrderNotificationSentTs: DateTime) :
        OrderOutcome(orderDetails, newOrderNotificationSentTs)

    data class OrderError(override val orderDetails: OrderDetails, override val newOrderNotificationSentTs: DateTime) :
        OrderOutcome(orderDetails, newOrderNotificationSentTs)
}
