package calnorio.wiring

import analytics14.AnalyticsTracker

/**
 * Sends button presses for the CalnoRio screen with an empty parameter map.
 */
internal class CalnoRioAnalytics(private val analytics: AnalyticsTracker) {
    companion object {
        private const val CANCEL_BUTTON_NAME = "btn_otp_cancel"
        private const val SUBMIT_BUTTON_NAME = "btn_otp_submit"
        private const val SCREEN_NAME = "CalnoRio"
    }

    fun trackCancelClick() {
        analytics.recordButtonPress(CANCEL_BUTTON_NAME, SCREEN_NAME, mapOf())
    }

    fun trackSubmitClick() {
        analytics.recordButtonPress(SUBMIT_BUTTON_NAME, SCREEN_NAME, mapOf())
    }
}
