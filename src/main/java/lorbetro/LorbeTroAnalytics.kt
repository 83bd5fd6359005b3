/*
 * Records weekly payout card analytics through the EventTracker base class. A click is sent as
 * GestureEvent.ClickEvent and a load as ImpressionEvent.ViewShownEvent, each tagged with its
 * LorbeTroEvent identifier and the same attribute map.
 */
package lorbetro

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

class LorbeTroAnalytics(eventRecorder: EventRecorder2) : EventTracker(eventRecorder) {

    /**
     * Both events get this one map, and nothing here changes it, so every event reports
     * current_screen as home_page. The map is mutable, so an added entry would also reach later
     * events.
     */
    private val eventParams: MutableMap<String, String> = mutableMapOf(
        "current_screen" to "home_page"
    )

    companion object

    /**
     * Records only the click; the impression goes through recordedLorbeTroViewLoaded.
     */
    fun recordLorbeTroClick() {
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = eventParams,
                eventIdentifiers = LorbeTroEvent.LorbeTroClicked
            )
        )
    }

    /**
     * Call this when the card is shown. It is the impression counterpart to recordLorbeTroClick.
     */
    fun recordedLorbeTroViewLoaded() {
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = eventParams,
                eventIdentifiers = LorbeTroEvent.LorbeTroViewLoaded
            )
        )
    }
}
