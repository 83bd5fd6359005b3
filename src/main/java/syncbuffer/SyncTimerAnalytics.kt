package syncbuffer

import analytics14.AnalyticsTracker

/**
 * Reports sync timer lifecycle events under one category. Only the success event sets success to
 * true; start, error and dispose are all reported as unsuccessful.
 */
internal class SyncTimerAnalytics(private val analytics: AnalyticsTracker) {
    fun trackStartEvent() {
        analytics.recordTaskState(tag = CATEGORY_NAME, success = false, description = START_EVENT_ACTION)
    }

    fun trackSuccessEvent() {
        analytics.recordTaskState(tag = CATEGORY_NAME, success = true, description = SUCCESS_EVENT_ACTION)
    }

    fun trackErrorEvent() {
        analytics.recordTaskState(tag = CATEGORY_NAME, success = false, description = ERROR_EVENT_ACTION)
    }

    /**
     * Dispose has its own action name, separate from the error action.
     */
    fun trackDisposeEvent() {
        analytics.recordTaskState(tag = CATEGORY_NAME, success = false, description = DISPOSED_EVENT_ACTION)
    }

    companion object {
        private const val CATEGORY_NAME = "sync_timer"
        private const val START_EVENT_ACTION = "sync_timer_start"
        private const val SUCCESS_EVENT_ACTION = "sync_timer_success"
        private const val ERROR_EVENT_ACTION = "sync_timer_error"
        private const val DISPOSED_EVENT_ACTION = "sync_timer_disposed"
    }
}
