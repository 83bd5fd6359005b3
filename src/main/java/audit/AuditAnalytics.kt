package audit

import analytics14.AnalyticsTracker

/**
 * Records the audit start screen's load, selfie button clicks and captured selfies, on the same
 * page category as the image capture screen's QuaraNixAnalytics.
 */
class AuditAnalytics(
    private val analytics: AnalyticsTracker,
) {
    fun recordPageLoad() {
        analytics.recordAnalyticsEvent(
            eventName = Events.PageLoad,
            metadata = null,
            currentScreen = Categories.TWO_WHEELER_AUDIT_PAGE,
        )
    }

    /**
     * timeRemaining is sent as given, with no formatting here.
     */
    fun recordSelfieButtonClick(timeRemaining: String) {
        analytics.recordAnalyticsEvent(
            eventName = Events.SelfieButtonClick,
            metadata = mapOf(EventDataKeys.TimerRemaining to timeRemaining),
            currentScreen = Categories.TWO_WHEELER_AUDIT_PAGE,
        )
    }

    fun recordSelfieCapture() {
        analytics.recordAnalyticsEvent(
            eventName = Events.SelfieCapture,
            metadata = null,
            currentScreen = Categories.TWO_WHEELER_AUDIT_PAGE,
        )
    }

    companion object {
        private object Categories {
            const val TWO_WHEELER_AUDIT_PAGE = "two_wheeler_audit_page"
        }
        private object Events {
            const val PageLoad = "page_load"
            const val SelfieButtonClick = "selfie_button_click"
            const val SelfieCapture = "selfie_capture"
        }
        private object EventDataKeys {
            const val TimerRemaining = "timer_remaining"
        }
    }
}
