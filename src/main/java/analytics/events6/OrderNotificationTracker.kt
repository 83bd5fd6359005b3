package analytics.events6

import analytics.events.Event2
import analytics7.EventRecorder

class OrderNotificationTracker(private val eventRecorder: EventRecorder) {
    fun recordCancelOrderNotificationClick(orderId: String?) {
        eventRecorder.recordEvent(
            Event2.ClickEvent(
                mapOf(
                    "order_id_selected" to "$orderId"
                ),
                AnalyticsEvent.OrderCancelledNotificationClicked
            )
        )
    }
}
