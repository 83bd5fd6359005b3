/*
 * Earning totals decoded from JSON with kotlinx.serialization; SerialName maps keys to differently
 * named properties, e.g. total_trip_earning becomes totalEarning and mbg_amount becomes
 * mbgAdjustment.
 */
package `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only totalLoginIncentive, totalTripIncentive and otherEarnings have defaults, so only their keys
 * may be absent; with default Json settings a missing key for any other property fails decoding.
 */
@Serializable
data class EarningSummary(
    @SerialName("total_trip_earning")
    val totalEarning: Float,
    @SerialName("total_trip_fare")
    val totalTripFare: Float,
    @SerialName("total_incentive")
    val totalIncentive: Float,
    @SerialName("total_login_incentive")
    val totalLoginIncentive: Float = 0f,
    @SerialName("total_trip_incentive")
    val totalTripIncentive: Float = 0f,
    @SerialName("total_cash_in_hand")
    val totalCashInHand: Float,
    @SerialName("last_month_adjustment")
    val lastMonthAdjustment: Float,
    @SerialName("good_will_amount")
    val goodWillAmount: Float,
    @SerialName("mbg_amount")
    val mbgAdjustment: Float,
    @SerialName("penalty")
    val penalty: Float,
    @SerialName("settlement_amount")
    val settlementAmount: Float,
    @SerialName("driver_earnings")
    val driverEarnings: Float,
    @SerialName("other_earnings")
    val otherEarnings: OtherEarningsSummary? = null
)
