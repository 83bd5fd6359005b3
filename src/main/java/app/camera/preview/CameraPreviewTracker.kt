/*
 * Records camera preview events. The two taps go to the analytics tracker as button presses under
 * one shared tag with no extra properties. Screen names go only to the nudge manager.
 */
package app.camera.preview

import analytics14.AnalyticsTracker
import nudge3.PlatformNudgeManager

class CameraPreviewTracker(
    private val analytics: AnalyticsTracker,
    private val platformNudgeManager: PlatformNudgeManager
) {
    companion object {
        private const val retakeTap = "retake_image_tap"
        private const val submitTap = "submit_image_tap"
        private const val analyticsTag = "CameraPreview"
    }

    fun trackRetakeTap() {
        analytics.recordButtonPress(retakeTap, analyticsTag, emptyMap())
    }

    fun trackSubmitTap() {
        analytics.recordButtonPress(submitTap, analyticsTag, emptyMap())
    }

    fun trackNudgeScreen(screenName: String) {
        platformNudgeManager.recordScreenNameEvent(screenName)
    }
}
