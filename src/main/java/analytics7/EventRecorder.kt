package analytics7

import analytics.events.AnalyticsEvent

interface EventRecorder {

    fun init()

    /**
     * This is not suspending, so events can be recorded outside a coroutine.
     */
    fun recordEvent(event: AnalyticsEvent)
}
