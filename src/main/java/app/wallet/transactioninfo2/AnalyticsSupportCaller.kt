/*
 * Implements TransactionInfoSupport by only recording a "wallet_call_support" button press tagged
 * "WalletV3" with the analytics tracker.
 */
package app.wallet.transactioninfo2

import analytics14.AnalyticsTracker

class AnalyticsSupportCaller(private val analytics: AnalyticsTracker) : TransactionInfoSupport {
    override fun callSupport() {
        analytics.recordButtonPress("wallet_call_support", "WalletV3")
    }
}
