/*
 * Request model holding one flag, which kotlinx.serialization writes and reads under the key
 * is_serving_outstation.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.trip_settings.outstation_orders.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OutstationOrderApiRequest(
  @SerialName("is_serving_outstation") val isServingOutstation: Boolean
)
