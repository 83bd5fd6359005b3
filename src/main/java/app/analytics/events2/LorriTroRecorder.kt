package app.analytics.events2

import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import `in`.porter.driverapp.shared.root.loggedin.realtimeevent.data.model.EventMetadata

class LorriTroRecorder(eventRecorder: EventRecorder2) : EventTracker(eventRecorder) {

    fun recordLorriTroLoaded(eventMetadata: EventMetadata) {
        // Both values come straight from the metadata; the screen name and
        // LorriTroLoaded tag this as the cancellation screen's launch impression.
        val properties = mapOf(
            "order_id" to eventMetadata.orderId,
            "cancellation_screen_open_timestamp" to eventMetadata.cancellationScreenOpenTimestamp,
        )
        recordEvent(
            ImpressionEvent.ItemLaunchedEvent(
                properties,
                "Cancellation Confirmation Screen",
                AnalyticsEvent.LorriTroLoaded
            )
        )
    }
}
