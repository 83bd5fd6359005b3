/*
 * Decodes a JSON string into WebEventInfo, wraps its name, attributes and metrics as a
 * WebViewEvents event, and records it.
 */
package app.analytics8

import analytics5.AnalyticsTracker
import analytics6.AnalyticsEvent
import `in`.porter.driverapp.shared.root.webview.entities.WebEventInfo
import encounter.json

class AnalyticsEventRecorder(private val analyticsManager: AnalyticsTracker) {
    operator fun invoke(eventInfo: String) {
        // Malformed JSON makes the decode throw, so no event is recorded.
        eventInfo
            .let { json.decodeFromString(WebEventInfo.serializer(), it) }
            .let { AnalyticsEvent.AppEvent.WebViewEvents(it.eventName, it.attributes, it.metrics) }
            .let { analyticsManager.recordAnalyticsEvent(it) }
    }
}
