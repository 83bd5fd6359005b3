package `in`.porter.driverapp.shared.root.loggedin.order_earning_details.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The earning side of an order's report; the lists other than earnings may be absent.
 */
@Serializable
data class VeldeNorDetailsApiModel(
    @SerialName("order_id") val orderId: String,
    @SerialName("net_partner_earnings") val netPartnerEarnings: Float? = null,
    @SerialName("show_updated_ui") val showUpdatedUi: Boolean = false,
    @SerialName("earnings") val earnings: List<EarningApiModel>,
    @SerialName("settlements") val settlements: List<SettlementApiModel>? = null,
    @SerialName("fare_inclusions") val fareInclusions: List<FareInclusionApiModel>? = null,
    @SerialName("tax_deducted") val taxDeducted: List<TaxDeductedItem>? = null,
)
