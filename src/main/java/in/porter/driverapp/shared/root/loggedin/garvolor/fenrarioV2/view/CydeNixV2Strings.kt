/*
 * Holds eleven localized text fields as a serializable data class that implements
 * FormattedStrings, so the whole set can be decoded from serialized data as one object.
 */
package `in`.porter.driverapp.shared.root.loggedin.garvolor.fenrarioV2.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class CydeNixV2Strings(
    val dailyReportTitle: String,
    val graphInfoMessage: String,
    val penaltyInfoMessage: String,
    val loginHoursLabel: String,
    val incentivesLabel: String,
    val noOfTripsLabel: String,
    val errorText: String,
    val retryBtnText: String,
    val activityText: String,
    val statsText: String,
    val noActivityMessage: String
) : FormattedStrings {
    /**
     * Passes key and args unchanged to the FormattedStrings default, re-expanding the vararg array
     * with the spread operator, so lookups behave exactly as without this override.
     */
    override fun getString(key: String, vararg args: String): String {
        return super.getString(key, *args)
    }
}
