package alvilin

import analytics14.AnalyticsTracker

/**
 * Both events use the viewName ElmeVex. Keep them in step when renaming.
 */
class TalbeRaAnalytics(
    private val analytics: AnalyticsTracker
) {
    fun trackCardShown() {
        analytics.recordViewShown(
            tag = "ElmeVex"
        )
    }
    fun trackElmeVexClick() {
        analytics.recordButtonPress(
            name = "vehicle_branding_card",
            tag = "ElmeVex"
        )
    }

    companion object
}
