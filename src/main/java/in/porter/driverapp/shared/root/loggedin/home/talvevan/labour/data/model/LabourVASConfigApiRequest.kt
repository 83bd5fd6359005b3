/*
 * Request body with one Boolean, serialized by kotlinx.serialization under the JSON key
 * is_serving_labour.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.labour.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LabourVASConfigApiRequest(
  @SerialName("is_serving_labour")
  val isServingLabour: Boolean
)
