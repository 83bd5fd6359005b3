/*
 * Records ledger card gestures through the EventTracker base, which receives the recorder and a
 * feature context that defaults to current_screen set to ledger_card.
 */
package walletcard2

import analytics.events.GestureEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

class LedgerCardEventRecorder(
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = mapOf("current_screen" to "ledger_card"),
) : EventTracker(
    eventRecorder = eventRecorder,
    featureContext = featureContext,
) {
    fun trackLedgerClick() {
        recordEvent(
            event = GestureEvent.ClickEvent(
                null,
                LedgerEvent.LedgerClickedEvent,
            ),
        )
    }

    companion object
}
