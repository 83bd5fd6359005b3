/*
 * Holds one decoded fare detail line, mapping snake_case JSON keys onto properties; value and unit
 * keep the raw number beside the preformatted displayValue.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DetailsItem(
    val message: String,
    @SerialName("fare_details_type")
    val fareDetailsType: String,
    @SerialName("display_value")
    val displayValue: String,
    val value: Float,
    val unit: String
)
