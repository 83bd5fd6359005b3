/*
 * Builds a waypoint's address card. The title comes from the stop type, the doorstep block appears
 * only when a doorstep address exists, and the full address is shown as is. A "more stops" line is
 * added whose count depends on the waypoint's type and position in the order.
 */
package app.orderflow.waypointmap

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia.view.EvbeNiaStrings

class WaypointVmMapper(private val strings: EvbeNiaStrings) {
  fun map(order: Order, waypoint: EvbeNia): EvbeNiaVM.AddressVM {
    return EvbeNiaVM.AddressVM(
      titleLabel = getStopTitle(waypoint),
      doorstepAddressVM = buildDoorstepInfo(waypoint),
      addressTxt = waypoint.locationDetails.place.fullAddress,
      moreStopsCountTxt = buildMoreStopsText(order, waypoint),
    )
  }

  private fun getStopTitle(waypoint: EvbeNia): String {
    return when (waypoint.type) {
      EvbeNia.WaypointType.START -> strings.pickup
      EvbeNia.WaypointType.MIDDLE,
      EvbeNia.WaypointType.END,
      -> strings.dropAt
    }
  }

  private fun buildDoorstepInfo(waypoint: EvbeNia): EvbeNiaVM.AddressVM.DoorstepAddressVM? {
    val fullAddress = waypoint.locationDetails.place.doorstepAddress ?: return null
    return EvbeNiaVM.AddressVM.DoorstepAddressVM(
      title = strings.doorstepTitle,
      subtitle = fullAddress,
    )
  }

  private fun buildMoreStopsText(order: Order, waypoint: EvbeNia): String? {
    // A count of 0 gives null, which leaves the more-stops line out. A count of 1 uses its own
    // string. Larger counts are formatted into severalMoreStops.
    return when (val cnt = countStopsRemaining(order, waypoint)) {
      0 -> null
      1 -> strings.oneMoreStop
      else -> strings.getString(strings.severalMoreStops, "$cnt")
    }
  }

  private fun countStopsRemaining(order: Order, waypoint: EvbeNia): Int {
    return when (waypoint.type) {
      EvbeNia.WaypointType.START -> countMidWaypoints(order)
      EvbeNia.WaypointType.MIDDLE -> {
        // Example: in [START, MIDDLE, MIDDLE, END], the second MIDDLE has index 2, so currentIndex
        // is 3 and 4 − 3 = 1 stop remains. If the waypoint is not found, indexOf gives −1, so the
        // full count is returned.
        val currentIndex = order.waypointInfo.waypoints.indexOf(waypoint) + 1 // 1 based
        order.waypointInfo.waypoints.count() - currentIndex
      }
      EvbeNia.WaypointType.END -> 0
    }
  }

  private fun countMidWaypoints(order: Order): Int {
    val cnt: Int = order.waypointInfo.waypoints.count { it.type == EvbeNia.WaypointType.MIDDLE }
    // Example: two MIDDLE stops give 3 from START. An order with no MIDDLE stops gives 0.
    return if (cnt == 0) cnt else cnt + 1 // with middle stops, the END waypoint is counted as well
  }
}
