/*
 * Decodes snake_case JSON keys into today's earnings and the total including credit transactions,
 * both as Floats.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.earningscard.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so a body missing either key fails to decode.
 */
@Serializable
data class DortaVexResponse(
    @SerialName("today_earning")
    val todayEarnings: Float,
    @SerialName("total_earnings_with_credit_txns")
    val totalEarningsWithCredit: Float,
)
