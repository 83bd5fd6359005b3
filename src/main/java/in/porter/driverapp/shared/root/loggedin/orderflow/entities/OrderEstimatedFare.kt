/*
 * Models an estimated order fare decoded from JSON: a total amount as text plus a nested breakup
 * of trip fare and customer dues.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import `in`.porter.kmputils.commons.Money
import `in`.porter.kmputils.commons.money.MoneySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderEstimatedFare(
    @SerialName("amount") val amount: String,
    @SerialName("breakup_details") val breakUpDetails: BreakUpDetails
) {
    /**
     * Customer dues are parsed by MoneySerializer into a Money value, while the trip fare stays a
     * raw string.
     */
    @Serializable
    data class BreakUpDetails(
        @SerialName("trip_fare_amount") val tripFareAmount: String,
        @SerialName("customer_dues_amount") @Serializable(with = MoneySerializer::class) val customerDuesAmount: Money
    )
}
