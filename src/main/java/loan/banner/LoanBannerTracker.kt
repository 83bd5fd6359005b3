/*
 * Reports one loan banner click to two analytics trackers, once as an enum event and once as a
 * named event carrying a banner_name property and a source string.
 */
package loan.banner

import analytics10.AnalyticsTracker
import analytics10.EventName

class LoanBannerTracker(
	private val firebaseAnalyticsManager: AnalyticsTracker,
	private val analytics: analytics14.AnalyticsTracker
) {
	fun recordLoanBannerClick() {
		firebaseAnalyticsManager.sendEvent(EventName.WalletpageLoanBannerClick)
		analytics.recordAnalyticsEvent(
			"banner_clicked",
			mapOf(
				"banner_name" to "loan_banner"
			),
			"LedgerLoanCard"
		)
	}

	companion object
}
