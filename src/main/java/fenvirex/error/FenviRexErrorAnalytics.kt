/*
 * Records presses of the error layout's negative and positive buttons through the analytics
 * tracker. Each event is tagged with the checker's resName, so presses can be told apart by issue
 * type.
 */
package fenvirex.error

import analytics14.AnalyticsTracker
import app.issues.IssueChecker

class FenviRexErrorAnalytics(private val analytics: AnalyticsTracker) {
    companion object;

    fun recordNegativeButtonClick(type: IssueChecker) {
        analytics.recordButtonPress(name = "error_layout_negative", tag = type.resName)
    }

    fun recordPositiveButtonClick(type: IssueChecker) {
        analytics.recordButtonPress(name = "error_layout_positive", tag = type.resName)
    }
}
