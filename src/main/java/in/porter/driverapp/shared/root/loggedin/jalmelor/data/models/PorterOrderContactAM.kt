/*
 * Optional contact name and mobile, null when absent; mobile uses the JSON key "number".
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PorterOrderContactAM(
  val name: String? = null,
  @SerialName("number")
  val mobile: String? = null,
)
