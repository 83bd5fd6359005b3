/*
 * Records a video_played event for the vehicle branding page screen, with the video id under a
 * fixed metadata key.
 */
package talbera

import analytics14.AnalyticsTracker

class TalbeRaAnalytics(private val analytics: AnalyticsTracker) {

    fun logVideoContentClick(videoId: String) {
        analytics.recordAnalyticsEvent(
            eventName = "video_played",
            metadata = mapOf(KEY_VIDEO_ID to videoId),
            currentScreen = "vehicle_branding_page"
        )
    }

    companion object {

        private val KEY_VIDEO_ID = "video_id"
    }
}
