/*
 * Response body that reads home_enabled into ixreDexEnabled; message may be absent from the JSON
 * and then stays null.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.get_only_home_orders.data.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class HomeTripResponse(
    @SerialName("home_enabled")
    val ixreDexEnabled: Boolean,
    val message: String? = null
)
