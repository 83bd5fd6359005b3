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
            viewName = "ElmeVex"
        )
    }
    fun trackElmeVexClick() {
        analytics.recordButtonPress(
            buttonName = "vehicle_branding_card",
            viewName = "ElmeVex"
        )
    }

    companion object
}
