/*
 * Groups an order's source and optional destination addresses with waypoint info and a dry-run
 * distance kept as text, not a number.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only "source" and "waypoint_info" must be present; the other keys decode to null when absent.
 */
@Serializable
data class OrderAddressDetailsAM(
    @SerialName("dry_run_distance") val dryRunDistance: String? = null,
    @SerialName("source") val sourceAddressAM: OrderAddressAM,
    @SerialName("destination") val destinationAddressAM: OrderAddressAM? = null,
    @SerialName("waypoint_info") val wayPointInfoAM: EvbeNiaInfoAM
)
