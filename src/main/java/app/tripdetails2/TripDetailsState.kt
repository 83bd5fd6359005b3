package app.tripdetails2

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.ObmeVex
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia

/**
 * Immutable snapshot that changes only through copy. fare and mideTia are null until
 * supplied.
 */
data class TripDetailsState(
    val order: Order,
    val currWaypoint: EvbeNia,
    val fare: Fare?,
    val expandedWaypointIds: Set<String>,
    val fareDetailsExpanded: Boolean,
    val isNewMessage: Boolean,
    val mideTia : ObmeVex?
)
