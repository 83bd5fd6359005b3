/*
 * Forwards signature screen events to the tracker: exceptions pass straight through, and retake
 * and save clicks become button presses on "Signature" with empty properties.
 */
package signature3

import analytics14.AnalyticsTracker

internal class SignatureAnalytics(private val analytics: AnalyticsTracker) {
    fun trackExceptionEvent(throwable: Throwable) {
        analytics.recordExceptionEvent(throwable)
    }

    fun trackRetakeSignClick() {
        analytics.recordButtonPress("sign_retake", "Signature", emptyMap())
    }

    fun trackSaveSignClick() {
        analytics.recordButtonPress("sign_save", "Signature", emptyMap())
    }

    companion object
}
