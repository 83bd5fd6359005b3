/*
 * Carries two optional fare shapes, decoded from fare_v1 and fare_v2; an absent key decodes as
 * null.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class Fare(
  @SerialName("fare_v1")
  val fareV1: FareV1? = null,
  @SerialName("fare_v2")
  val fareV2: FareV2? = null
)
