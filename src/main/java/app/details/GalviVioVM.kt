/*
 * Bundles a header, an address string and its waypoint type for display.
 */
package app.details

import app.order.viewmodel.WaypointVM

data class GalviVioVM(
    val header: HeaderVM,
    val address: String,
    val addressType: WaypointVM.WaypointType
)
