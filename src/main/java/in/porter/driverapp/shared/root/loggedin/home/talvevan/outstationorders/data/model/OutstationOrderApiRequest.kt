/*
 * Request body whose only field, a Boolean, is serialized as the JSON key is_serving_outstation.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.outstationorders.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OutstationOrderApiRequest(
  @SerialName("is_serving_outstation")
  val isServingOutstation: Boolean
)
