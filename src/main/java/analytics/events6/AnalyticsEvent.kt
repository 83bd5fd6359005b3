/*
 * Declares notification analytics events as sealed-class objects, each fixing an event name and
 * defaulting to enabled, debug and the notification product flow.
 */
package analytics.events6

import analytics.events.EventIdentifiers
import analytics.events.Event2
import analytics10.Screen

sealed class AnalyticsEvent(
    override val eventName: String,
    private val isDebug: Boolean = true,
    private val isEnabled: Boolean = true,
    override val productFlow: Event2 = Screen.NOTIFICATION
) : EventIdentifiers {
    object OrderCancelledNotificationClicked : AnalyticsEvent(
        eventName = "order_cancelled_notification_clicked")
}
