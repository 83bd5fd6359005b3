/*
 * Reports an error bottom sheet's appearance and its positive and negative button presses to the
 * analytics tracker, all under the shared "Error_Bottom_Sheet" tag, passing the caller's attribute
 * map through unchanged.
 */
package app.bridetec

import analytics14.AnalyticsTracker

class RenteRiaAnalytics(
    private val analytics: AnalyticsTracker,
) {
    /**
     * Logged as a general event through recordEvent, unlike the two button methods, which use
     * recordButtonPress.
     */
    fun onBottomSheetBecomeVisible(map: Map<String, String>) {
        analytics.recordEvent(
            tag = "Error_Bottom_Sheet",
            name = "error_bottom_sheet_visible",
            attributes = map,
        )
    }

    fun onPositiveButtonClick(map: Map<String, String>) {
        analytics.recordButtonPress(
            name = "error_bottom_sheet_positive_button",
            tag = "Error_Bottom_Sheet",
            attributes = map,
        )
    }

    fun onNegativeButtonClick(map: Map<String, String>) {
        analytics.recordButtonPress(
            name = "error_bottom_sheet_negative_button",
            tag = "Error_Bottom_Sheet",
            attributes = map,
        )
    }
}
