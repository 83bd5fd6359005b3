/*
 * Serializable ETA request body whose private properties are set only through the constructor and
 * emitted as JSON, with orderCrn written as order_crn and destinationType as
 * destination_location_type.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.etacard.data.models

import `in`.porter.driverapp.shared.location.Location
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EtaRequest(
  @SerialName("order_crn") private val orderCrn: String,
  private val origin: Location,
  private val destination: Location,
  @SerialName("destination_location_type") private val destinationType: DestinationType
) {
  /**
   * Encoded by constant name, so WAYPOINT is written as "WAYPOINT".
   */
  enum class DestinationType {
    START_TRIP,
    END_TRIP,
    WAYPOINT
  }
}
