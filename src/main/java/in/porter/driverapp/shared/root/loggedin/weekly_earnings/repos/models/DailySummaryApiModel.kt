/*
 * Holds one day's earnings summary as decoded from JSON, with earnings as a float and login
 * minutes and completed trips as integers.
 */
package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so all four keys must be present; date stays an unparsed string.
 */
@Serializable
data class DailySummaryApiModel(
    @SerialName("total_earnings")
    val totalEarnings: Float,
    @SerialName("num_login_minutes")
    val numLoginMinutes: Int,
    @SerialName("num_trips_completed")
    val numTripsCompleted: Int,
    @SerialName("date")
    val date: String,
)
