/*
 * Models a fare inclusion line read from the fare_type key, with a Double amount, unlike the Float
 * used by EarningApiModel.
 */
package `in`.porter.driverapp.shared.root.loggedin.order_earning_details.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FareInclusionApiModel(
    @SerialName("fare_type")
    val type: Type = Type.Default,
    val amount: Double,
    @SerialName("default_title")
    val defaultTitle: String
) {
    @Serializable
    enum class Type {
        @SerialName("TOLL")
        Toll,
        @SerialName("ROAD_TAX")
        RoadTax,
        Default
    }
}
