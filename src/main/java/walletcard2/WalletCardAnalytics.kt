/*
 * Reports one wallet card click to two trackers: first a ledger_clicked event on home_page with a
 * fixed source attribute, then a HomepageWalletCardClick event.
 */
package walletcard2

import analytics10.AttributeName
import analytics10.EventName
import analytics14.AnalyticsTracker

class WalletCardAnalytics(
    private val analytics: AnalyticsTracker,
    private val firebaseAnalyticsManager: analytics10.AnalyticsTracker,
) {
    fun walletCardClick(balance: String) {
        analytics.recordAnalyticsEvent(
            "ledger_clicked",
            mapOf("last_primary_source" to "ledger_card"),
            "home_page",
        )
        // Only this second event carries the balance, forwarded as the given string.
        firebaseAnalyticsManager.sendEvent(
            event = EventName.HomepageWalletCardClick,
            attrs = mapOf(
                AttributeName.BalanceAmount to balance,
            ),
        )
    }

    companion object
}
