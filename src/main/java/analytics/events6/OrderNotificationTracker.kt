/*
 * Logs a click on the order-cancelled notification, with the order id as its only attribute.
 */
package analytics.events6

import analytics.events.GestureEvent
import analytics7.EventRecorder

class OrderNotificationTracker(private val eventRecorder: EventRecorder) {
    fun recordCancelOrderNotificationClick(orderId: String?) {
        eventRecorder.recordEvent(
            GestureEvent.ClickEvent(
                mapOf(
                    "order_id_selected" to "$orderId"
                ),
                AnalyticsEvent.OrderCancelledNotificationClicked
            )
        )
    }
}
