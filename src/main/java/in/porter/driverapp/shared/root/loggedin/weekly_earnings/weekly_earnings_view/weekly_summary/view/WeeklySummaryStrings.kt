/*
 * Serializable holder for the weekly summary's four text values, usable wherever FormattedStrings
 * is expected.
 */
package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.weekly_summary.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

@Serializable
data class WeeklySummaryStrings(
    val thisWeek: String,
    val earnings: String,
    val timeSpent: String,
    val tripsTaken: String,
) : FormattedStrings
