/*
 * Carries a single Boolean that kotlinx.serialization writes under the JSON key act_as_helper.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.lanrivia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActAsHelperApiRequest(
  @SerialName("act_as_helper")
  val actAsHelper: Boolean,
)
