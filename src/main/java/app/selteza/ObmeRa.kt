/*
 * Records a click event for the SelteZa button through the recorder passed to EventTracker.
 */
package app.selteza

import analytics.events.GestureEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

class ObmeRa (eventRecorder: EventRecorder2) : EventTracker(eventRecorder){

    fun selteZaClicked() {
        val event = BaseAnalyticsEvent.SelteZaButtonClicked
        recordEvent(GestureEvent.ClickEvent(null, event))
    }

    companion object
}
