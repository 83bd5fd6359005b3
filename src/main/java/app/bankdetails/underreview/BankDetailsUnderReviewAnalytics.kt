/*
 * Records one analytics data event, under a fixed tag and value, each time the under-review screen
 * is shown.
 */
package app.bankdetails.underreview

import analytics14.AnalyticsTracker

class BankDetailsUnderReviewAnalytics(
    private val analytics: AnalyticsTracker,
) {
    fun logBankDetailsUnderReviewShown() {
        analytics.recordDataEvent(
            tag = "BankDetailsUnderReview",
            value = "bank_details_under_review_shown",
        )
    }

    companion object
}
