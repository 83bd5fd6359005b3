/*
 * Holds one weekly earnings summary decoded from JSON: total earnings, login minutes, completed
 * trips, and start and end dates kept as raw strings.
 */
package `in`.porter.driverapp.shared.root.loggedin.weekly_earnings.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeeklySummaryApiModel(
    @SerialName("total_earnings") val totalEarnings: Float,
    @SerialName("num_login_minutes") val numLoginMinutes: Int,
    @SerialName("num_trips_completed") val numTripsCompleted: Int,
    @SerialName("start_date") val startDate: String,
    @SerialName("end_date") val endDate: String,
)
