/*
 * Request model holding one flag, which kotlinx.serialization maps to the key is_serving_rental.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.trip_settings.rental.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LanleTraConfigApiRequest(
  @SerialName("is_serving_rental") val isServingRental: Boolean
)
