/*
 * Per-order record of the waypoint types that have already shown a popup.
 */
package app.velvarex

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia

data class VelvaRexImpressionDetails(
    val orderId: String,
    val waypointTypes: MutableList<EvbeNia.WaypointType>
)
