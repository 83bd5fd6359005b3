/*
 * Records the two ledger withdraw events through the base EventTracker. Each event is tagged with
 * the feature context, which defaults to current_screen set to Ledger.
 */
package wallet.withdraw

import analytics.events.GestureEvent.ClickEvent
import analytics.events.ImpressionEvent.ViewShownEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

class LedgerWithdrawEventTracker(
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = mapOf(
        "current_screen" to "Ledger"
    )
) : EventTracker(eventRecorder, featureContext) {

    fun trackProceedButtonClick() {
        recordEvent(ClickEvent(null, eventIdentifiers = WithdrawEvent.WithdrawProceedClickedEvent))
    }

    /**
     * Recorded as a view-shown impression rather than a click, unlike the proceed event.
     */
    fun trackWithdrawalCompleted() {
        recordEvent(ViewShownEvent(null, eventIdentifiers = WithdrawEvent.WithdrawalCompletedEvent))
    }

    companion object

}
