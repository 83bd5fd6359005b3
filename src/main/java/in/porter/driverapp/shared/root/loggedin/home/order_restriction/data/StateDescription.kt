/*
 * Title and message pair read from JSON, where the message comes from the subtitle key.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.order_restriction.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StateDescription(
    val title: String,
    @SerialName("subtitle")
    val message: String,
)
