/*
 * Sends each finalised withdrawal to AnalyticsTracker twice, first as a button press and then as a
 * named event carrying the amount, with an info log in between.
 */
package wallet.withdraw

import analytics14.AnalyticsTracker
import logger.android.logger

class WithdrawMoneyAnalyticsImpl(private val analytics: AnalyticsTracker) : WithdrawMoneyAnalytics {
    override fun withdrawFinalised(amount: String) {
        analytics.recordButtonPress("wallet_withdraw_money_finalize", "WalletV3")
        logger().info { "AppTag: WithdrawMoneyAnalytics: WITHDRAW PROCEED" }
        // This uses the same event name as WithdrawEvent.WithdrawProceedClickedEvent, but it goes
        // through AnalyticsTracker and carries the amount under withdraw_amount.
        analytics.recordAnalyticsEvent(
            eventName = "withdraw_proceed_clicked",
            metadata = mapOf(
                "withdraw_amount" to amount
            ),
            currentScreen = "LedgerWithdrawPopup"
        )
    }

    companion object
}
