/*
 * Records wallet screen analytics. Each public method packs the ledger balance figures into an
 * attribute map, wraps it in a click or view-shown event tagged with a WalletEvent, and passes it
 * to recordEvent. The tracker is built with the recorder and a feature context that by default
 * holds only the current screen name under current_screen. The methods keep no state of their own
 * and can be called in any order.
 */
package wallet.analytics

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

/**
 * The default featureContext is derived from currentScreen; passing an explicit map replaces it,
 * and currentScreen is then not added.
 */
class WalletEventLogger(
    currentScreen: String,
    eventRecorder: EventRecorder2,
    featureContext: Map<String, Any> = mapOf("current_screen" to currentScreen)
) : EventTracker(eventRecorder = eventRecorder, featureContext = featureContext) {

    companion object {}

    /**
     * Keys are fixed snake_case names and values keep their numeric types, e.g. a balance of
     * 120.5f stays a Float while minRechargeThreshold stays a Double.
     */
    private fun buildBalanceParams(
        balance: Float,
        minRechargeThreshold: Double,
        suspensionWarningThreshold: Float,
        isDriverSuspended: Boolean
    ): Map<String, Any> = mapOf(
        "ledger_balance" to balance,
        "min_recharge_threshold" to minRechargeThreshold,
        "suspension_warning_threshold" to suspensionWarningThreshold,
        "is_driver_suspended" to isDriverSuspended
    )

    fun recordSelteZaButtonClicked(
        balance: Float,
        minRechargeThreshold: Double,
        suspensionWarningThreshold: Float,
        isDriverSuspended: Boolean,
        isTest: Boolean
    ) {
        // Adding mapOf("is_test" to isTest) yields a new five-entry map; the base map has no
        // is_test key, so nothing is overwritten.
        val params = buildBalanceParams(balance, minRechargeThreshold, suspensionWarningThreshold, isDriverSuspended) + mapOf("is_test" to isTest)
        recordEvent(
            event = GestureEvent.ClickEvent(
                attributes = params,
                eventIdentifiers = WalletEvent.SelteZaButtonClicked
            )
        )
    }

    fun recordWalletBalanceCardArrowClicked(
        balance: Float,
        minRechargeThreshold: Double,
        suspensionWarningThreshold: Float,
        isDriverSuspended: Boolean
    ) {
        val params = buildBalanceParams(balance, minRechargeThreshold, suspensionWarningThreshold, isDriverSuspended)
        recordEvent(
            event = GestureEvent.ClickEvent(
                attributes = params,
                eventIdentifiers = WalletEvent.WalletBalanceCardArrowClicked
            )
        )
    }

    fun recordWalletBalanceCardLoaded(
        balance: Float,
        minRechargeThreshold: Double,
        suspensionWarningThreshold: Float,
        isDriverSuspended: Boolean,
        isTest: Boolean
    ) {
        // Unlike the three click methods, this one sends an impression event.
        val params = buildBalanceParams(balance, minRechargeThreshold, suspensionWarningThreshold, isDriverSuspended) + mapOf("is_test" to isTest)
        recordEvent(
            event = ImpressionEvent.ViewShownEvent(
                attributes = params,
                eventIdentifiers = WalletEvent.WalletBalanceCardLoaded
            )
        )
    }

    fun recordWithdrawButtonClicked(
        balance: Float,
        minRechargeThreshold: Double,
        suspensionWarningThreshold: Float,
        isDriverSuspended: Boolean
    ) {
        val params = buildBalanceParams(balance, minRechargeThreshold, suspensionWarningThreshold, isDriverSuspended)
        recordEvent(
            event = GestureEvent.ClickEvent(
                attributes = params,
                eventIdentifiers = WalletEvent.WithdrawButtonClicked
            )
        )
    }
}
