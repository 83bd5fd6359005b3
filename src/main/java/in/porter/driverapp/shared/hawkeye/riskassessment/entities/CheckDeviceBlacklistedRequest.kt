/*
 * Serializable request body for a device blacklist check, sent with snake_case field names.
 */
package `in`.porter.driverapp.shared.hawkeye.riskassessment.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckDeviceBlacklistedRequest(
    @SerialName("request_token")
    val requestToken: String,
    @SerialName("account_id")
    val accountId: String
)
