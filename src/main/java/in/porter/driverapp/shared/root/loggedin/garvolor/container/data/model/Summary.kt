/*
 * Holds trip counts and money totals for earnings, penalty and incentive, all decoded from one
 * JSON object, with login time kept as a raw string rather than a number.
 */
package `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No constructor parameter has a default, so decoding fails with an exception if any of the eight
 * keys is missing.
 */
@Serializable
data class Summary(
    @SerialName(value = "total_completed_trips") val totalCompletedTrips: Int,
    @SerialName(value = "total_cancelled_trips_with_dry_run") val totalCancelledTripsWithDryRun: Int,
    @SerialName(value = "total_earnings") val totalEarnings: Double,
    @SerialName(value = "total_trips") val totalTrips: Int,
    @SerialName(value = "total_cancelled_trips") val totalCancelledTrips: Int,
    @SerialName(value = "total_login_time") val totalLoginTime: String,
    @SerialName(value = "total_penalty") val totalPenaltyAmount: Double,
    @SerialName(value = "total_incentive") val totalIncentive: Double
)
