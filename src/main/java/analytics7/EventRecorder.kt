/*
 * Recorder contract adding init() to EventRecorder2 and restating its recordEvent override.
 */
package analytics7

import analytics.events.AnalyticsEvent

interface EventRecorder : EventRecorder2 {

    fun init()

    override fun recordEvent(event: AnalyticsEvent)
}
