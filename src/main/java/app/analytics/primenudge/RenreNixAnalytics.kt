/*
 * Records prime bottom sheet events and, for the load event only, also forwards that event to
 * PlatformNudgeManager. Each public method wraps the caller's attributes with a RenreNixEvent
 * identifier and passes them to recordEvent. renreNixLoaded then calls sendEvent with the same
 * name and attributes.
 */
package app.analytics.primenudge

import analytics.events.GestureEvent.ClickEvent
import analytics.events.ImpressionEvent.ViewShownEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import nudge3.PlatformNudgeManager

class RenreNixAnalytics(
    eventRecorder: EventRecorder2,
    private val platformNudgeManager: PlatformNudgeManager,
    featureContext: Map<String, Any> = mapOf("current_screen" to "prime_bottom_sheet")
) : EventTracker(eventRecorder, featureContext) {

    /**
     * The overload is chosen by nullness: null attributes send the name alone, and anything else,
     * even an empty map, goes through the named-argument overload.
     */
    private fun sendEvent(
        eventName: String,
        attributes: Map<String, Any>?,
    ) {
        if (attributes == null) {
            platformNudgeManager.triggerEvent(eventName)
        } else {
            platformNudgeManager.triggerEvent(
                eventName = eventName,
                attributes = attributes,
            )
        }
    }

    /**
     * Records the view-shown event first, then sends "prime_bottomsheet_loaded" with the same
     * attributes to the nudge manager.
     */
    fun renreNixLoaded(attributes: Map<String, String>) {
        val event = RenreNixEvent.RenreNixLoadedEvent
        recordEvent(
            ViewShownEvent(
                attributes = attributes,
                eventIdentifiers = event
            )
        )

        sendEvent(
            event.eventName,
            attributes
        )
    }

    /**
     * This method and closeClicked only record; neither one reaches the nudge manager.
     */
    fun knowMoreCTAClicked(attributes: Map<String, String>) {
        recordEvent(
            ClickEvent(
                attributes = attributes,
                eventIdentifiers = RenreNixEvent.KnowMoreClickedEvent
            )
        )
    }

    fun closeClicked(attributes: Map<String, String>) {
        recordEvent(
            ClickEvent(
                attributes = attributes,
                eventIdentifiers = RenreNixEvent.CloseClickedEvent
            )
        )
    }
}
