/*
 * Turns recharge-screen interactions into analytics events. Each public record method passes the
 * thresholds, ledger balance and suspension flag to buildAttributes and may add one event-specific
 * key. It then wraps the map in an impression, click or state event tagged with a RechargeEvent
 * object and hands it to the inherited recordEvent. The class holds no state beyond what it passes
 * to EventTracker, so the methods can be called in any order.
 */
package app.recharge.analytics

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics.events.SdkEvent
import analytics7.EventRecorder2
import analytics7.EventTracker

/**
 * The default feature context tags events with current_screen set to Recharge_Wallet_Screen; a
 * caller passing its own map replaces this pair rather than merging with it.
 */
class RechargeAnalytics(
    private val eventRecorder : EventRecorder2,
    featureContext : Map<String, Any?> = mapOf(FC to FC_V)
) : EventTracker(eventRecorder, featureContext) {

    /**
     * Builds the five attributes every recharge event carries and adds current_recharge_amount
     * only when one is given. A null amount leaves the key out, since the Map<String, Any> type
     * cannot hold null.
     */
    private fun buildAttributes(
        defaultRechargeAmount: Double,
        minRechargeThreshold: Double,
        maxRechargeThreshold: Double,
        ledgerBalance: Double,
        isDriverSuspended: Boolean,
        currentRechargeAmount: Double?
    ): Map<String, Any> {
        return mutableMapOf<String, Any>(
            "default_recharge_amount" to defaultRechargeAmount,
            "min_recharge_threshold" to minRechargeThreshold,
            "max_recharge_threshold" to maxRechargeThreshold,
            "ledger_balance" to ledgerBalance,
            "is_driver_suspended" to isDriverSuspended
        ).apply {
            currentRechargeAmount?.let { put("current_recharge_amount", it) }
        }
    }

    fun recordBottomSheetLoaded(
        defaultRechargeAmount: Double,
        minRechargeThreshold: Double,
        maxRechargeThreshold: Double,
        ledgerBalance: Double,
        isDriverSuspended: Boolean
    ) {
        val attributes = buildAttributes(
            defaultRechargeAmount,
            minRechargeThreshold,
            maxRechargeThreshold,
            ledgerBalance,
            isDriverSuspended,
            currentRechargeAmount = null
        )
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes,
                RechargeEvent.RechargeBottomsheetLoaded
            )
        )
    }

    fun recordCloseClicked(
        currentRechargeAmount: Double,
        minRechargeThreshold: Double,
        maxRechargeThreshold: Double,
        ledgerBalance: Double,
        isDriverSuspended: Boolean
    ) {
        // default_recharge_amount is filled from minRechargeThreshold here, as in the proceed,
        // pill and breach events, so those events report the minimum threshold under that key.
        val attributes = buildAttributes(
            defaultRechargeAmount = minRechargeThreshold,
            minRechargeThreshold,
            maxRechargeThreshold,
            ledgerBalance,
            isDriverSuspended,
            currentRechargeAmount
        )
        recordEvent(
            GestureEvent.ClickEvent(
                attributes,
                RechargeEvent.CloseClicked
            )
        )
    }

    fun recordProceedClicked(
        rechargeAmount: Double,
        minRechargeThreshold: Double,
        maxRechargeThreshold: Double,
        ledgerBalance: Double,
        isDriverSuspended: Boolean
    ) {
        // current_recharge_amount is left out, and the chosen amount goes under recharge_amount
        // instead. plus returns a new map, so an amount of 500.0 yields six entries ending with
        // recharge_amount=500.0.
        val attributes = buildAttributes(
            defaultRechargeAmount = minRechargeThreshold,
            minRechargeThreshold,
            maxRechargeThreshold,
            ledgerBalance,
            isDriverSuspended,
            currentRechargeAmount = null
        ) + mapOf("recharge_amount" to rechargeAmount)
        recordEvent(
            GestureEvent.ClickEvent(
                attributes,
                RechargeEvent.RechargeProceedClicked
            )
        )
    }

    fun recordQuickAmountClicked(
        pillValue: Int,
        currentRechargeAmount: Double,
        minRechargeThreshold: Double,
        maxRechargeThreshold: Double,
        ledgerBalance: Double,
        isDriverSuspended: Boolean
    ) {
        // The entered amount stays under current_recharge_amount and the tapped pill's Int value
        // is appended as pill_value, giving seven entries.
        val attributes = buildAttributes(
            defaultRechargeAmount = minRechargeThreshold,
            minRechargeThreshold,
            maxRechargeThreshold,
            ledgerBalance,
            isDriverSuspended,
            currentRechargeAmount
        ) + mapOf("pill_value" to pillValue)
        recordEvent(
            GestureEvent.ClickEvent(
                attributes,
                RechargeEvent.RechargePillClicked
            )
        )
    }

    fun recordTextFieldClicked(
        defaultRechargeAmount: Double,
        minRechargeThreshold: Double,
        maxRechargeThreshold: Double,
        ledgerBalance: Double,
        isDriverSuspended: Boolean
    ) {
        // Like the loaded event, this one reports the caller's own default amount and no current
        // amount.
        val attributes = buildAttributes(
            defaultRechargeAmount,
            minRechargeThreshold,
            maxRechargeThreshold,
            ledgerBalance,
            isDriverSuspended,
            currentRechargeAmount = null
        )
        recordEvent(
            GestureEvent.ClickEvent(
                attributes,
                RechargeEvent.RechargeTextFieldClicked
            )
        )
    }

    fun recordThresholdBreachMsgViewed(
        isMinBreach: Boolean,
        currentRechargeAmount: Double,
        minRechargeThreshold: Double,
        maxRechargeThreshold: Double,
        ledgerBalance: Double,
        isDriverSuspended: Boolean
    ) {
        // true yields breach_type Min and false yields Max, so exactly one of the two is always
        // reported.
        val breachType = if (isMinBreach) "Min" else "Max"
        val attributes = buildAttributes(
            defaultRechargeAmount = minRechargeThreshold,
            minRechargeThreshold,
            maxRechargeThreshold,
            ledgerBalance,
            isDriverSuspended,
            currentRechargeAmount
        ) + mapOf("breach_type" to breachType)
        // The state event takes its name as a separate string, which here equals
        // RechargeThresholdBreachMsgViewed's eventName.
        recordEvent(
            SdkEvent.StateEvent(
                attributes,
                "recharge_threshold_breach_msg_viewed",
                RechargeEvent.RechargeThresholdBreachMsgViewed
            )
        )
    }

    companion object {
        private const val FC = "current_screen"
        private const val FC_V = "Recharge_Wallet_Screen"
    }
}
