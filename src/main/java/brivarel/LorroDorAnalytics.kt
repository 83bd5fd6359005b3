/*
 * Records analytics events for the LorroDor screen and forwards the load event to the nudge
 * manager. Each public method makes one LorroDorEvent object the receiver through `with`, wraps it
 * in an impression or gesture event and passes that to the inherited recordEvent. Only
 * lorroDorLoaded also calls triggerPlatformEvent.
 */
package brivarel

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import nudge3.PlatformNudgeManager

class LorroDorAnalytics(
    private val screenName: String = "LorroDor",
    eventRecorder: EventRecorder2,
    private val platformNudgeManager: PlatformNudgeManager,
    featureContext: Map<String, Any> = mapOf(
        "current_screen" to screenName,
        "new_screen_name" to "driver_campaign",
    )
) : EventTracker(eventRecorder, featureContext) {

    fun lorroDorLoaded(properties: Map<String, Any?>?) = with(LorroDorEvent.LorroDorLoadedEvent) {
        recordEvent(ImpressionEvent.ViewShownEvent(properties, this))
        triggerPlatformEvent(this.eventName, properties)
    }

    fun backClicked(properties: Map<String, Any?>?) = with(LorroDorEvent.BackClickedEvent) {
        recordEvent(GestureEvent.BackPressEvent(properties, this))
    }

    fun videoClicked(properties: Map<String, Any?>?) = with(LorroDorEvent.VideoClickedEvent) {
        recordEvent(GestureEvent.ClickEvent(properties, this))
    }


    /**
     * Entries with null values are dropped before forwarding, so {"a" to 1, "b" to null} becomes
     * {"a" to 1}. With null attributes, the overload that takes no map is used.
     */
    private fun triggerPlatformEvent(eventName: String, attributes: Map<String, Any?>?) {
        attributes?.let {
            platformNudgeManager.triggerEvent(eventName, it.mapNotNull { (k, v) -> v?.let { k to it } }.toMap())
        } ?: platformNudgeManager.triggerEvent(eventName)
    }


    companion object
}
