/*
 * Sends two selfie events from the two-wheeler audit page to AnalyticsTracker, retake clicked and
 * submitted, each tagging the remaining timer text under timer_remaining.
 */
package quaranix

import analytics14.AnalyticsTracker

class QuaraNixAnalytics(
    private val analytics: AnalyticsTracker,
) {
    fun recordRetakeClick(timeRemaining: String) {
        analytics.recordAnalyticsEvent(
            eventName = Events.RetakeSelfieClicked,
            metadata = mapOf(EventDataKeys.TimerRemaining to timeRemaining),
            currentScreen = Categories.TWO_WHEELER_AUDIT_PAGE,
        )
    }

    fun recordSubmitClick(timeRemaining: String) {
        analytics.recordAnalyticsEvent(
            eventName = Events.SelfieSubmitted,
            metadata = mapOf(EventDataKeys.TimerRemaining to timeRemaining),
            currentScreen = Categories.TWO_WHEELER_AUDIT_PAGE,
        )
    }

    /**
     * Event names, the screen name and the metadata key are fixed strings kept private here, so
     * only the two record methods can emit them.
     */
    companion object {
        private object Categories {
            const val TWO_WHEELER_AUDIT_PAGE = "two_wheeler_audit_page"
        }
        private object Events {
            const val RetakeSelfieClicked = "retake_selfie_clicked"
            const val SelfieSubmitted = "selfie_submitted"
        }
        private object EventDataKeys {
            const val TimerRemaining = "timer_remaining"
        }
    }
}
