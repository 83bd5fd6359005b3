/*
 * Answers retry clicks by recording a fixed button-press event with the analytics tracker.
 */
package syvavel

import analytics14.AnalyticsTracker

class RetryAnalyticsHandler(private val analytics: AnalyticsTracker) :
    RetryActions {
    override fun retryClick() {
        analytics.recordButtonPress("wallet_retry_withdraw_request", "WalletV3")
    }
}
