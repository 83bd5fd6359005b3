/*
 * Records voice order picker and support redirect events through EventTracker. Each public method
 * picks a VoiceOrderEvent and any extra attributes. recordWithAttributes merges them over the
 * shared current_screen attribute and sends one SdkEvent.StateEvent with the map, the event name
 * and the event object.
 */
package voice.order.analytics

import analytics.events.SdkEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

class VoiceOrderAnalytics(
    eventRecorder: EventRecorder2,
) : EventTracker(eventRecorder) {
    /**
     * Every event from this class carries current_screen = JalnoLia.
     */
    private fun defaultAttributes() = mapOf(CURRENT_SCREEN to VOICE_ORDER_SCREEN_NAME)

    /**
     * Name and identifier are passed separately; every caller here passes the event's own
     * eventName.
     */
    private fun recordWithAttributes(
        eventName: String,
        eventIdentifiers: VoiceOrderEvent,
        extraAttrs: Map<String, String>,
    ) {
        // On a key clash the extra attribute wins, because in map addition the right-hand values
        // replace the left's.
        val attributeMap = defaultAttributes() + extraAttrs
        recordEvent(
            SdkEvent.StateEvent(
                attributeMap,
                eventName,
                eventIdentifiers,
            ),
        )
    }

    /**
     * Records the picker-shown event, sending size as total_orders_shown; for 3 orders the value
     * is the string 3.
     */
    fun recordIssueContextSelected(size: Int) {
        recordWithAttributes(
            VoiceOrderEvent.VoiceOrderPickerShownEvent.eventName,
            VoiceOrderEvent.VoiceOrderPickerShownEvent,
            mapOf(EXTRA_PROPERTY to size.toString()),
        )
    }

    fun recordOrderSelected(orderId: String, orderType: String) {
        recordWithAttributes(
            VoiceOrderEvent.VoiceOrderPickerSelectedEvent.eventName,
            VoiceOrderEvent.VoiceOrderPickerSelectedEvent,
            mapOf(ORDER_ID to orderId, ORDER_TYPE to orderType),
        )
    }

    /**
     * No extra attributes, so the map holds only current_screen.
     */
    fun recordRedirectToSupport() {
        recordWithAttributes(
            VoiceOrderEvent.VoiceRedirectToSupportEvent.eventName,
            VoiceOrderEvent.VoiceRedirectToSupportEvent,
            emptyMap(),
        )
    }

    companion object {
        private const val CURRENT_SCREEN = "current_screen"
        private const val EXTRA_PROPERTY = "total_orders_shown"
        private const val ORDER_ID = "order_id"
        private const val ORDER_TYPE = "order_type"
        private const val VOICE_ORDER_SCREEN_NAME = "JalnoLia"
    }
}
