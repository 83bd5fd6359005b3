/*
 * Request body for going online, serialized with kotlinx.serialization.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.go_online_card.data.apimodels

import `in`.porter.driverapp.shared.entities.DeviceInventoryDetails
import `in`.porter.driverapp.shared.location.PorterLocation2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Location has no default, so callers must pass it, even as null; the other two fields use
 * snake_case JSON keys.
 */
@Serializable
data class GoOnlineRequest(
  @SerialName("inventory_details") val inventoryDetails: DeviceInventoryDetails,
  @SerialName("display_density") val displayDensity: String,
  val location: PorterLocation2?
)
