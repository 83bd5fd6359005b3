/*
 * Records ledger-screen analytics through the inherited recordEvent: a back click with no
 * attributes, and a page-load impression that carries the balance, thresholds and flags.
 */
package app.analytics.ledger

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

class LedgerAnalytics(
    eventRecorder: EventRecorder2,
) : EventTracker(eventRecorder) {

    fun recordBackClick() {
        // Null is passed as the attribute map, so this event carries no extra data.
        recordEvent(GestureEvent.ClickEvent(null, LedgerEvent.BackButtonClicked))
    }

    fun recordLedgerPageLoaded(
        balance: Float,
        minRechargeThreshold: Double,
        suspensionWarningThreshold: Float,
        isDriverSuspended: Boolean,
        isTest: Boolean,
    ) {
        // The values keep their numeric and boolean types, so Kotlin infers Map<String, Any> here.
        // The earnings events, by contrast, use maps of strings.
        val map = mapOf(
            "ledger_balance" to balance,
            "min_recharge_threshold" to minRechargeThreshold,
            "suspension_warning_threshold" to suspensionWarningThreshold,
            "is_driver_suspended" to isDriverSuspended,
            "is_test" to isTest
        )
        recordEvent(ImpressionEvent.ViewShownEvent(map, LedgerEvent.LedgerPageLoaded))
    }
}
