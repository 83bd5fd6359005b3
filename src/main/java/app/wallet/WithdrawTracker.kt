/*
 * Records a withdraw button click as an attribute-free gesture event tagged
 * WithdrawClickTrackEvent. It is recorded through EventTracker with the default Ledger feature
 * context.
 */
package app.wallet

import analytics.events.GestureEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

class WithdrawTracker(
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any?> = mapOf(
        "current_screen" to "Ledger",
        "new_screen_name" to "driver_ledger"
    )
) : EventTracker(
    eventRecorder = eventRecorder,
    featureContext = featureContext
) {
    fun trackWithdrawButtonClick(){
        recordEvent(event = GestureEvent.ClickEvent(attributes = null, eventIdentifiers = WalletEvent.WithdrawClickTrackEvent))
    }
}
