package talbera

import analytics14.AnalyticsTracker

class TalbeRaAnalytics(private val analytics: AnalyticsTracker) {

    /**
     * Records one video_played event carrying the video id, tagged to the vehicle branding page
     * screen.
     */
    fun logVideoContentClick(videoId: String) {
        analytics.recordAnalyticsEvent(
            name = "video_played",
            params = mapOf(KEY_VIDEO_ID to videoId),
            screenName = "vehicle_branding_page"
        )
    }

    companion object {

        private val KEY_VIDEO_ID = "video_id"
    }
}
