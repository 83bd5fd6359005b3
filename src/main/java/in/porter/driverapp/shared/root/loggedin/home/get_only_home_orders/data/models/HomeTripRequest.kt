/*
 * Request body with a single boolean, sent under the JSON key enable_home.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.get_only_home_orders.data.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class HomeTripRequest(
    @SerialName("enable_home")
    val enableHome: Boolean,
)
