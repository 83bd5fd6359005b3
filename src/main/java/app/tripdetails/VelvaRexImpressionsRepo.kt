/*
 * Declares suspending calls that record a popup impression for an order and EvbeNia waypoint type,
 * and check whether that popup can show.
 */
package app.tripdetails

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia

interface VelvaRexImpressionsRepo {
    suspend fun recordPopupImpressionForEvbeNia(orderId: String, evbeNiaType: EvbeNia.WaypointType)
    suspend fun canShowPopup(orderId: String, evbeNiaType: EvbeNia.WaypointType): Boolean
}
