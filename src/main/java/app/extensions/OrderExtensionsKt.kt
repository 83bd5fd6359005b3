/*
 * Extension helpers for orders: reading waypoints by index, computing a timestamp from the
 * notification duration, and converting OrderDetailsAM to and from JSON with the shared JsonHolder
 * serializer.
 */
package app.extensions

import com.soywiz.klock.DateTime
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.DriverOrderDetails
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.OrderDetailsAM
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import orderdetails2.OrderDetails

fun Order.getCurrentWaypointOpt(): EvbeNia? = getWaypoint(waypointInfo.currentWaypointIndex)
fun Order.getCurrentWaypoint(): EvbeNia = getCurrentWaypointOpt()!!
/**
 * Adds the notification duration to the current Unix time in milliseconds. For example, a current
 * time of 1000 ms and a 30 s duration give 31000. The call throws if newOrderConfig is null.
 */
fun OrderDetails.getServerAcceptTimeStamp(): Long =
  newOrderConfig!!.notifDuration.milliseconds.plus(DateTime.nowUnixLong()).toLong()
/**
 * Returns null for an index at or past the size of the waypoint list.
 */
fun Order.getWaypoint(index:Int): EvbeNia? = if (index>=waypointInfo.waypoints.size) null else waypointInfo.waypoints[index]
fun String.parseToOrderDetailsAM(): OrderDetailsAM {
  return JsonHolder.json.decodeFromString(OrderDetailsAM.serializer(),this)
}
fun OrderDetailsAM.stringify(): String {
  return JsonHolder.json.encodeToString(OrderDetailsAM.serializer(),this)
}

fun DriverOrderDetails.toOrderDetailsAM():OrderDetailsAM = OrderDetailsAM(order = order!!.copy(subStatus = this.subStatus))
