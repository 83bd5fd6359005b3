/*
 * Holds one month's settlement amount, completed trip count and report status, decoded from one
 * JSON entry.
 */
package `in`.porter.driverapp.shared.root.loggedin.garvolor.evvetro.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Month and year are kept as strings as sent, and the snake_case keys map through SerialName.
 */
@Serializable
data class MonthlySummary(
    val month: String,
    val year: String,
    @SerialName("settlement_amount") val settlementAmount: Double,
    @SerialName("total_completed_trips") val totalCompletedTrips: Int,
    @SerialName("report_status") val reportStatus: String
)
