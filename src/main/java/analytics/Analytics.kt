package analytics

/**
 * Records the app's analytics events; logTag names the part of the app that recorded the event.
 */
interface Analytics {
    fun recordEvent(analyticEvent: AnalyticsEvent, logTag: String)
}
