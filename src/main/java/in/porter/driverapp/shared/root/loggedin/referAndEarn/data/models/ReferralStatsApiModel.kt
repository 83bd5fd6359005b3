/*
 * Decodes referral stats JSON by snake_case keys; total_earning may be null, but total_referral
 * must be an integer.
 */
package `in`.porter.driverapp.shared.root.loggedin.referAndEarn.data.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class ReferralStatsApiModel(
    @SerialName("total_referral")
    val totalReferral: Int,
    @SerialName("total_earning")
    val totalEarning: Float?
)
