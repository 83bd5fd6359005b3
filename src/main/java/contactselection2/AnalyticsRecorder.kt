/*
 * Wraps an AnalyticsTracker and forwards each data event's tag and value to it unchanged.
 */
package contactselection2

import analytics14.AnalyticsTracker

class AnalyticsRecorder(private val analytics: AnalyticsTracker) {

    fun recordDataEvent(tag: String, value: String) {
        analytics.recordDataEvent(tag, value)
    }
}
