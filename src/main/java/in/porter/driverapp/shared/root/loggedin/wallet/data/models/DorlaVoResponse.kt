/*
 * Holds one decoded TDS response for an order. JSON snake_case keys are mapped to camelCase
 * properties, and every field is required except content, which falls back to null when its key is
 * absent.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DorlaVoResponse(
    val timestamp: String,
    @SerialName("order_id") val orderId: String,
    @SerialName("partner_earnings") val partnerEarnings: Double,
    @SerialName("tds_applicable_percent") val tdsApplicablePercent: Double,
    @SerialName("tds_amount") val tdsAmount: Double,
    val status: TdsStatus,
    @SerialName("info_message") val infoMessage: String,
    @SerialName("info_message_subtext") val infoMessageSubtext: String,
    val content: DorlaVoContent? = null,
    @SerialName("know_more_video") val knowMoreVideo: KnowMoreVideo,
)
