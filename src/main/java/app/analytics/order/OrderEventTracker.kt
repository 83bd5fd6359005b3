/*
 * Records order-acceptance analytics through two paths. Button presses and remaining time go
 * straight to AnalyticsTracker calls. Accepted-order and view-rendered events are built as gesture
 * or impression events keyed by AnalyticsEvent identifiers and sent through the inherited
 * recordEvent. Callers pass values they have already computed, and this class only shapes them
 * into names and property maps.
 */
package app.analytics.order

import pelralix.AcceptOrderViewRenderDetails
import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import analytics7.EventTracker
import com.soywiz.klock.TimeSpan
import `in`.porter.driverapp.shared.root.loggedin.realtimeevent.data.model.EventMetadata

class OrderEventTracker(
    private val analytics: AnalyticsTracker,
    eventRecorder: EventRecorder2
) :
    EventTracker(eventRecorder) {
    fun trackAcceptOrderClickEvent(tripId: String) {
        // Each click logs two events: a generic button press, then a named event tagged with the
        // trip id and the home_page screen.
        analytics.recordButtonPress("accept_order_button")
        analytics.recordAnalyticsEvent(
            "order_accepted_clicked",
            mapOf("trip_id" to tripId),
            "home_page"
        )
    }

    fun trackAcceptOrderEnableRemainingTimeEvent(remainingTime: TimeSpan) {
        // The value is sent as the string form of the seconds, not as a number.
        analytics.recordDataEvent(
            "accept_order_enable_remaining_time",
            remainingTime.seconds.toString()
        )
    }

    fun trackOrderAcceptedEvent(eventMetadata: EventMetadata) {
        val properties = mapOf(
            "order_id" to eventMetadata.orderId,
            "time_to_accept_order" to eventMetadata.timeToAcceptOrder,
        )
        recordEvent(GestureEvent.ClickEvent(properties, AnalyticsEvent.OrderAcceptedClicked))
    }

    fun trackViewRenderedEvent(
        data: AcceptOrderViewRenderDetails,
        id: String,
        duration: TimeSpan?,
        screenName: String,
    ) {
        val properties = mapOf(
            "metadata" to mapOf(
                "view_width" to data.width,
                "view_height" to data.height,
                "alert_duration" to duration?.milliseconds.toString(),
            ),
            "new_order_id" to id,
            "state" to data.isRendered,
        )
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                properties,
                eventIdentifiers = AnalyticsEvent.OrderViewRendered(screenName)
            )
        )
    }

    private companion object
}
