/*
 * Single-method contract for handing an AnalyticsEvent to a recorder.
 */
package analytics7

import analytics.events.AnalyticsEvent

interface EventRecorder2 {
    fun recordEvent(event: AnalyticsEvent)
}
