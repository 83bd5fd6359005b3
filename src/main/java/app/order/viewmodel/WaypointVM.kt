/*
 * Holds one waypoint row's display data: its address, header, position type, optional contact and
 * location text, and expansion flag.
 */
package app.order.viewmodel

import app.details.HeaderVM

data class WaypointVM(
    val addressHeaderVM: HeaderVM,
    val fullAddress: String,
    val wayPointIndex: Int,
    val waypointType: WaypointType,
    val contactText: String?,
    val locationText: String?,
    val isGalviVioVisible: Boolean
) {

    enum class WaypointType {
        START, MIDDLE, END
    }
}
