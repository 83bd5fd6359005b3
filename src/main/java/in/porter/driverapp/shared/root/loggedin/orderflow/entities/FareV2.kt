/*
 * Wraps one required value, decoded from the JSON key order rather than the property name.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class FareV2(
  @SerialName("order")
  val brivoLix: BrivoLix
)
