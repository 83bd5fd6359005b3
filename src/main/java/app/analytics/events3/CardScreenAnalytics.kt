/*
 * Records card click and load analytics for a named screen on top of EventTracker. Clicks are
 * recorded only as gesture events. Loads are recorded as view-shown events and are then also
 * forwarded to the nudge manager under the same event name. Each public method picks one
 * PerformanceEventIdentifier, so prime and other cards differ only in that identifier.
 */
package app.analytics.events3

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import nudge3.PlatformNudgeManager
import analytics7.EventRecorder2
import analytics7.EventTracker

/**
 * featureContext defaults to a map holding the screen name under "current_screen"; passing a
 * custom map drops that entry.
 */
class CardScreenAnalytics(
    private val screenName: String,
    eventRecorder: EventRecorder2,
    private val platformNudgeManager: PlatformNudgeManager,
    featureContext: Map<String, Any?> = mapOf(
        "current_screen" to screenName
    )
) : EventTracker(eventRecorder, featureContext) {

    private fun triggerEvent(eventName: String, attributes: Map<String, Any?>?) {
        if (attributes == null) {
            platformNudgeManager.triggerEvent(eventName)
        } else {
            // Null values are dropped before forwarding, so {"a" to 1, "b" to null} reaches the
            // nudge manager as {"a" to 1}; a null map takes the no-attributes overload instead.
            platformNudgeManager.triggerEvent(eventName, attributes.mapNotNull { (k, v) -> v?.let { k to it } }.toMap())
        }
    }

    fun experimentalCardClicked(attributes: Map<String, Any?>) {
        val eventIdentifier =
            PerformanceEventIdentifier.OtherCardClickedEventIdentifier
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = attributes,
                eventIdentifiers = eventIdentifier
            )
        )
    }

    fun experimentalCardLoaded(attributes: Map<String, Any?>) {
        val eventIdentifier =
            PerformanceEventIdentifier.OtherCardLoadedEventIdentifier
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = attributes,
                eventIdentifiers = eventIdentifier
            )
        )
        // The nudge sees the attributes after null filtering, while recordEvent above got them
        // unfiltered.
        triggerEvent(
            eventName = eventIdentifier.eventName,
            attributes = attributes
        )
    }

    fun primeCardClicked(attributes: Map<String, Any?>) {
        val eventIdentifier =
            PerformanceEventIdentifier.PrimeCardClickedEventIdentifier
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = attributes,
                eventIdentifiers = eventIdentifier
            )
        )
    }

    fun primeCardLoaded(attributes: Map<String, Any?>) {
        val eventIdentifier = PerformanceEventIdentifier.PrimeCardLoadedEventIdentifier
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = attributes,
                eventIdentifiers = eventIdentifier
            )
        )
        triggerEvent(
            eventName = eventIdentifier.eventName,
            attributes = attributes
        )
    }

}
