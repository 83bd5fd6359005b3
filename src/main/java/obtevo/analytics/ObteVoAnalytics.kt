/*
 * Records voice-popup analytics events through the recordEvent method inherited from EventTracker.
 * Each public method passes a fixed event name, its matching AnalyticsEvent object and any extra
 * attributes to sendEvent. sendEvent merges those attributes over a default current_screen entry
 * and wraps the result in an SdkEvent.StateEvent. The only state is the recorder handed to the
 * superclass, so calls may come in any order.
 */
package obtevo.analytics

import analytics.events.SdkEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import obtevo.popup2.PopUpType

class ObteVoAnalytics(
    eventRecorder: EventRecorder2,
) : EventTracker(eventRecorder = eventRecorder) {

    private fun defaultAttributes() =
        mapOf("current_screen" to "ObteVoPopup")

    private fun sendEvent(
        eventName: String,
        eventIdentifiers: AnalyticsEvent,
        extraAttrs: Map<String, String>,
    ) {
        // Entries from extraAttrs win on duplicate keys. For example, a "current_screen" entry in
        // extraAttrs would replace "ObteVoPopup".
        val attributes = defaultAttributes().plus(extraAttrs)
        recordEvent(
            SdkEvent.StateEvent(
                attributes = attributes,
                eventName = eventName,
                eventIdentifiers = eventIdentifiers
            )
        )
    }

    /**
     * The popup attribute is fixed to NoOrderFound's toString value rather than taken from a
     * caller.
     */
    fun recordNoOrderFoundPopupShown() = sendEvent(
        eventName = "voice_no_order_found",
        eventIdentifiers = AnalyticsEvent.NoOrderFoundEvent,
        extraAttrs = mapOf("popup" to PopUpType.NoOrderFound.toString())
    )

    fun recordPopupShown(
        popupType: PopUpType,
    ) = sendEvent(
        eventName = "voice_intent_popup_shown",
        eventIdentifiers = AnalyticsEvent.IntentPopupShownEvent,
        extraAttrs = mapOf("popup" to popupType.toString())
    )

    fun recordRedirectToSupport() = sendEvent(
        eventName = "voice_redirect_to_support_triggered",
        eventIdentifiers = AnalyticsEvent.RedirectToSupportEvent,
        extraAttrs = emptyMap()
    )

    fun recordRetryRecording() = sendEvent(
        eventName = "voice_retry_triggered",
        eventIdentifiers = AnalyticsEvent.RetryTriggeredEvent,
        extraAttrs = emptyMap()
    )

    companion object;
}
