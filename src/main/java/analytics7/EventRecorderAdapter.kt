/*
 * Lets an EventRecorder be used where an EventRecorder2 is expected, forwarding each event to it
 * unchanged.
 */
package analytics7

import analytics.events.AnalyticsEvent

/**
 * Adapter that adapts EventRecorder to EventRecorder2.
 */
class EventRecorderAdapter(
    private val centralAnalyticsManager: EventRecorder
) : EventRecorder2 {
    override fun recordEvent(event: AnalyticsEvent) {
        centralAnalyticsManager.recordEvent(event)
    }
}
