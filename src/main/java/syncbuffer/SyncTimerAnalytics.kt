package syncbuffer

import analytics14.AnalyticsTracker

/**
 * Reports sync timer lifecycle events under one category. Only the success event sets isSuccess to
 * true; start, error and dispose are all reported as unsuccessful.
 */
internal class SyncTimerAnalytics(private val analytics: AnalyticsTracker) {
    fun trackStartEvent() {
        analytics.recordTaskState(categoryName = CATEGORY_NAME, isSuccess = false, action = START_EVENT_ACTION)
    }

    fun trackSuccessEvent() {
        analytics.recordTaskState(categoryName = CATEGORY_NAME, isSuccess = true, action = SUCCESS_EVENT_ACTION)
    }

    fun trackErrorEvent() {
        analytics.recordTaskState(categoryName = CATEGORY_NAME, isSuccess = false, action = ERROR_EVENT_ACTION)
    }

    /**
     * Dispose has its own action name, separate from the error action.
     */
    fun trackDisposeEvent() {
        analytics.recordTaskState(categoryName = CATEGORY_NAME, isSuccess = false, action = DISPOSED_EVENT_ACTION)
    }

    companion object {
        private const val CATEGORY_NAME = "sync_timer"
        private const val START_EVENT_ACTION = "sync_timer_start"
        private const val SUCCESS_EVENT_ACTION = "sync_timer_success"
        private const val ERROR_EVENT_ACTION = "sync_timer_error"
        private const val DISPOSED_EVENT_ACTION = "sync_timer_disposed"
    }
}
