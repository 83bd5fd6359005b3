/*
 * Holds the label texts the daily earnings view shows; @Serializable lets a whole set be decoded
 * at once, and FormattedStrings lets it be used wherever that type is expected.
 */
package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.daily_earnings.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class DortaVexStrings(
    val trip: String,
    val offerAmount: String,
    val loginIncentive: String,
    val todaysSummary: String,
    val earnings: String,
    val timeSpent: String,
    val tripsTaken: String,
    val cancelled: String,
) : FormattedStrings
