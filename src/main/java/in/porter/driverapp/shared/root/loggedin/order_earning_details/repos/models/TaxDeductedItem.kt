/*
 * Serializable model of one tax deduction: its amount, with the JSON key "type" read into
 * defaultTitle.
 */
package `in`.porter.driverapp.shared.root.loggedin.order_earning_details.repos.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TaxDeductedItem(
    val amount: Float,
    @SerialName("type") val defaultTitle: String
)
