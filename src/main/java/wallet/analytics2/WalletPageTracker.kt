/*
 * Records each wallet page load to three sinks in order. The first tracker gets a fixed
 * WalletPageLoad event. The second gets a ledger_page_loaded event tagged with the caller's source
 * and the Ledger screen. The nudge manager gets a Wallet screen-name event. The source string
 * reaches only the second tracker.
 */
package wallet.analytics2

import analytics10.AnalyticsTracker
import analytics10.EventName
import nudge3.PlatformNudgeManager

class WalletPageTracker(
    private val firebaseAnalyticsManager: AnalyticsTracker,
    private val analytics: analytics14.AnalyticsTracker,
    private val platformNudgeManager: PlatformNudgeManager
) {

    fun recordPageLoad(source: String) {
        firebaseAnalyticsManager.sendEvent(EventName.WalletPageLoad)

        analytics.recordAnalyticsEvent(
            eventName = LEDGER_PAGE_LOADED,
            metadata = mapOf(
                LAST_PRIMARY_SOURCE to source
            ),
            currentScreen = SCREEN_LEDGER
        )

        platformNudgeManager.recordScreenNameEvent(SCREEN_WALLET)
    }

    companion object {
        private const val LEDGER_PAGE_LOADED = "ledger_page_loaded"
        private const val LAST_PRIMARY_SOURCE = "last_primary_source"
        private const val SCREEN_LEDGER = "Ledger"
        private const val SCREEN_WALLET = "Wallet"
    }
}
