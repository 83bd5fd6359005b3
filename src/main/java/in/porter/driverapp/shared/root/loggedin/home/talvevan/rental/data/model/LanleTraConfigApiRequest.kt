/*
 * Serializable request body holding one flag, which encodes to an object with the single key
 * is_serving_rental.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.rental.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LanleTraConfigApiRequest(
    @SerialName("is_serving_rental")
    val isServingRental: Boolean
)
