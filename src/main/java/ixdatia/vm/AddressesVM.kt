/*
 * Holds a trip's pickup address, optional drop address, waypoint count and display titles.
 */
package ixdatia.vm

data class AddressesVM(
    val pickupAddress: String,
    val dropAddress: String?,
    val waypoints: Int,
    val waypointStopString: String,
    val titlePickup: String,
    val titleDrop: String,
    val pickupAddressTitle: String?,
    val dropAddressTitle: String?,
)
