/*
 * Sends each wallet button click to several analytics sinks in a fixed order: a button-press
 * recorder, the tracker imported as FirebaseAnalyticsTracker, a named-event recorder tied to the
 * Ledger screen, the gesture recorder inherited from EventTracker, and finally the platform nudge
 * manager. The two click methods keep no state of their own. They only forward their arguments,
 * reshaped into each sink's attribute map.
 */
package app.wallet

import analytics.events.GestureEvent
import analytics10.AnalyticsTracker as FirebaseAnalyticsTracker
import analytics10.AttributeName
import analytics10.EventName
import analytics14.AnalyticsTracker
import analytics7.EventRecorder2
import analytics7.EventTracker
import obmera.SelteZaEvent
import nudge3.PlatformNudgeManager

/**
 * featureContext defaults to the Ledger and driver_ledger screen names and is handed to the
 * EventTracker base rather than kept in this class.
 */
class WalletActionTracker(
    eventRecorder: EventRecorder2,
    private val analytics: AnalyticsTracker,
    private val firebaseAnalyticsManager: FirebaseAnalyticsTracker,
    private val platformNudgeManager: PlatformNudgeManager,
    featureContext: Map<String, Any?> = mapOf(
        "current_screen" to "Ledger",
        "new_screen_name" to "driver_ledger"
    )
) : WalletActions, EventTracker(
    eventRecorder = eventRecorder,
    featureContext = featureContext
) {
    override fun walletRechargeClick(
        amount: String,
        source: String,
        balance: Float,
        minRechargeThreshold: Double,
        suspensionWarningThreshold: Float,
        isDriverSuspended: Boolean,
        isTest: Boolean
    ) {
        analytics.recordButtonPress(
            name = "wallet_add_money_request",
            tag = "WalletV3",
        )
        // The recharge amount is sent under the DuesAmount attribute, paired with the
        // WalletpageSelteZaClick event.
        firebaseAnalyticsManager.sendEvent(
            event = EventName.WalletpageSelteZaClick,
            attrs = mapOf(AttributeName.DuesAmount to amount)
        )
        // The recharge amount is reported here under the key "withdraw_amount", together with the
        // source.
        analytics.recordAnalyticsEvent(
            eventName = "clear_dues_button_clicked",
            metadata = mapOf("withdraw_amount" to amount, "last_primary_source" to source),
            currentScreen = "Ledger"
        )

        // The balance, both thresholds and the two flags reach only this gesture event. Every
        // other sink gets just the amount, and the source at most.
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = mapOf(
                    "ledger_balance" to balance,
                    "min_recharge_threshold" to minRechargeThreshold,
                    "suspension_warning_threshold" to suspensionWarningThreshold,
                    "is_driver_suspended" to isDriverSuspended,
                    "is_test" to isTest
                ),
                eventIdentifiers = SelteZaEvent.SelteZaButtonClicked
            )
        )
        // The nudge trigger runs last, after every analytics call for this click.
        platformNudgeManager.triggerEvent(eventName = "wallet_screen_clear_dues_button_clicked")


    }

    /**
     * Only the amount is passed in. Unlike the recharge path, the gesture event is recorded before
     * the named analytics event.
     */
    override fun walletWithdrawClick(amount: String) {
        analytics.recordButtonPress(
            name = "wallet_withdraw_money_request",
            tag = "WalletV3",
        )
        firebaseAnalyticsManager.sendEvent(
            event = EventName.WalletpageWithdrawClick,
            attrs = mapOf(AttributeName.WithdrawAmount to amount)
        )
        // WithdrawClickEvent carries the same name, "withdraw_button_clicked", as the named event
        // sent next.
        recordEvent(
            GestureEvent.ClickEvent(
                attributes = mapOf("withdraw_amount" to amount),
                eventIdentifiers = WalletEvent.WithdrawClickEvent
            )
        )
        analytics.recordAnalyticsEvent(
            eventName = "withdraw_button_clicked",
            metadata = mapOf("withdraw_amount" to amount),
            currentScreen = "Ledger"
        )
        platformNudgeManager.triggerEvent(eventName = "wallet_screen_withdrawal_button_clicked")

    }


}
