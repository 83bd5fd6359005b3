/*
 * Turns web page events and page load outcomes into state events and hands them to the inherited
 * recordEvent of EventTracker. Incoming JSON strings are decoded on the default dispatcher, and
 * their name and attributes are wrapped with a TrackingEvent of the same name. Page failures and
 * successes are recorded under fixed names with a current timestamp attribute; failures also carry
 * a mapped reason and the failing URL.
 */
package app.di.factory

import analytics.events.SdkEvent
import analytics13.TrackingEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import app.dispatchers.DispatcherProvider
import app.webview.error.WebError
import app.webview2.WebPageRecorder
import encounter.JsonHolder
import `in`.porter.kmputils.flux.components.webview.data.EventJson
import kotlinx.coroutines.withContext
import webviewerror.WebViewErrorMapper

class ContactSupportEventAnalyticsImpl constructor(
    eventRecorder: EventRecorder2,
) : EventTracker(eventRecorder), WebPageRecorder {

    override suspend fun recordEvent(eventInfo: String) {
        // Decoding runs off the caller's dispatcher; a malformed string makes decodeFromString
        // throw, so nothing gets recorded.
        val eventJson = withContext(DispatcherProvider.defaultDispatcher) {
            JsonHolder.json.decodeFromString(EventJson.serializer(), eventInfo)
        }
        val trackingEvent = TrackingEvent(eventName = eventJson.eventName)
        // Resolves to the inherited overload taking an SdkEvent, not to this method, because the
        // argument type differs.
        recordEvent(
            SdkEvent.StateEvent(
                attributes = eventJson.attributes,
                eventName = eventJson.eventName,
                eventIdentifiers = trackingEvent
            )
        )
    }

    override suspend fun recordWebPageFailure(errorType: WebError) {
        val reason = WebViewErrorMapper.mapError(errorType)
        val trackingEvent = TrackingEvent(eventName = "webview_page_failure")
        // The plus operator builds a new map, giving current_timestamp, reason and source as the
        // three attributes.
        recordEvent(
            SdkEvent.StateEvent(
                timestampAttributes() + mapOf("reason" to reason, "source" to errorType.url),
                eventName = "webview_page_failure",
                eventIdentifiers = trackingEvent
            )
        )
    }

    override suspend fun recordWebPageSuccess() {
        val trackingEvent = TrackingEvent(eventName = "webview_page_success")
        recordEvent(
            SdkEvent.StateEvent(
                attributes = timestampAttributes(),
                eventName = "webview_page_success",
                eventIdentifiers = trackingEvent
            )
        )
    }

    /**
     * Builds a fresh map on every call, holding milliseconds since the epoch as a decimal string.
     */
    private fun timestampAttributes() =
        mutableMapOf("current_timestamp" to System.currentTimeMillis().toString())

    companion object
}
