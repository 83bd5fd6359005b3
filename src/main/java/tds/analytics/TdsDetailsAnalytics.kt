/*
 * Records TDS detail-page analytics through the inherited recordEvent: the page load is sent as a
 * view-shown impression, and each click method is sent as a click event. Every event carries the
 * same attributes, built afresh on each call from the order id, a logged PAN status and the source
 * held in ZendeTorParams.
 */
package tds.analytics

import analytics.events.EventIdentifiers
import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import zendetor.ZendeTorParams

class TdsDetailsAnalytics(
    eventRecorder: EventRecorder2,
    private val params: ZendeTorParams
) : EventTracker(eventRecorder) {

    companion object

    fun tdsDetailsPageLoaded() = recordEvent(
        ImpressionEvent.ViewShownEvent(
            attributes = buildEventParams(),
            eventIdentifiers = TdsAnalyticsEvent.PageLoadedEvent
        )
    )

    fun tdsDetailsPageSupportIconClicked() = recordAnalyticsEvent(
        eventIdentifiers = TdsAnalyticsEvent.SupportIconClickedEvent
    )

    fun tdsDetailsPageOrderClicked() = recordAnalyticsEvent(
        eventIdentifiers = TdsAnalyticsEvent.OrderClickedEvent
    )

    fun tdsDetailsPageUploadPanClicked() = recordAnalyticsEvent(
        eventIdentifiers = TdsAnalyticsEvent.UploadPanClickedEvent
    )

    fun tdsDetailsPageVideoClicked() = recordAnalyticsEvent(
        eventIdentifiers = TdsAnalyticsEvent.VideoClickedEvent
    )

    fun tdsDetailsPageInoperativeLinkClicked() = recordAnalyticsEvent(
        eventIdentifiers = TdsAnalyticsEvent.InoperativeLinkClickedEvent
    )

    /**
     * Shared path for all five click methods: it wraps the given identifier in a ClickEvent
     * together with the current attributes.
     */
    private fun recordAnalyticsEvent(
        eventIdentifiers: EventIdentifiers
    ) = recordEvent(
        GestureEvent.ClickEvent(
            attributes = buildEventParams(),
            eventIdentifiers = eventIdentifiers
        )
    )

    /**
     * Builds the CRN, pan_status and source keys, with the status mapped through a new
     * TdsStatusLogMapper on every call.
     */
    private fun buildEventParams(): Map<String, Any?> = mapOf(
        "CRN" to params.orderId,
        "pan_status" to TdsStatusLogMapper().getTdsStatusForLogs(params.zendeTor.status),
        "source" to params.source
    )
}
