/*
 * Turns EventMetadata into a partner-app comeback impression and hands it to recordEvent on the
 * EventTracker base, which is built with the given EventRecorder2.
 */
package analytics.events3

import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import `in`.porter.driverapp.shared.root.loggedin.realtimeevent.data.model.EventMetadata

class PartnerAppEvents(
    eventRecorder: EventRecorder2,
) : EventTracker(eventRecorder){

    fun recordPartnerAppComeback(eventMetadata: EventMetadata) {
        val payload =
            mapOf(
                "order_id" to eventMetadata.orderId,
                "partner_app_comeback_timestamp" to eventMetadata.partnerAppComebackTimestamp,
            )
        // The payload is wrapped in an ItemLaunchedEvent labelled "Partner App" and identified by
        // AnalyticsEvent.PartnerAppComeback.
        recordEvent(
            ImpressionEvent.ItemLaunchedEvent(
                payload,
                "Partner App",
                AnalyticsEvent.PartnerAppComeback
            )
        )
    }
}
