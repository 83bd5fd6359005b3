/*
 * Holds one order address: its location, the place read from "place", and a contact that stays
 * null when "contact" is missing.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderAddressAM(
    val location: WaypointLocationAM,
    @SerialName("place") val placeAM  : OrderPlacesAM,
    @SerialName("contact") val contactAM: PorterOrderContactAM? = null,
)
