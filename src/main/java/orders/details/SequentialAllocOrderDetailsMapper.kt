/*
 * Builds the view model for an order details screen from one Order, reading only the order and the
 * two string sources passed in. map calls each private builder once and puts their results into
 * one SequentialAllocOrderDetailsVM. The package description decides the layout: when it is set, a
 * rental section replaces the drop location.
 */
package orders.details

import app.analytics.order.dropAddress
import app.analytics.order.pickUpAddress
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.parallel.orderdetails.view.OrderDetailsStrings
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.sequential.orderdetails.view.SequentialAllocOrderDetailsStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import orders.details.SequentialAllocOrderDetailsVM.OrderLocationVM
import orders.details.SequentialAllocOrderDetailsVM.RentalVM

class SequentialAllocOrderDetailsMapper(
    private val strings: SequentialAllocOrderDetailsStrings,
    private val orderDetailsStrings: OrderDetailsStrings
) {
    /**
     * Returns null when the order has no MIDDLE waypoints. Otherwise the count fills
     * waypointString, so two middle waypoints pass "2".
     */
    private fun middleWaypointsText(order: Order): String? {
        val middleWaypointsCount =
            order.waypointInfo.waypoints.count { it.type == EvbeNia.WaypointType.MIDDLE }
        // Zero or fewer leaves the waypoints field null, so no "0" text is shown.
        if (middleWaypointsCount <= 0) return null
        return strings.getString(strings.waypointString, middleWaypointsCount.toString())
    }

    private fun hasPackageDescription(order: Order): Boolean {
        return order.brivoLixInfo.packageDescription != null
    }

    // Orders with a package description show no drop location.
    private fun buildDropLocation(order: Order): OrderLocationVM? {
        // This uses the same null test as rentalVM in map, so drop location and rental are never
        // both set.
        return if (!hasPackageDescription(order)) {
            OrderLocationVM(label = strings.dropAt, address = order.dropAddress)
        } else {
            null
        }
    }

    private fun buildPickupLocation(order: Order): OrderLocationVM {
        return OrderLocationVM(
            label = strings.pickupAt,
            address = order.pickUpAddress
        )
    }

    private fun buildRental(packageDesc: String): RentalVM {
        return RentalVM(
            title = orderDetailsStrings.rentalHeadingLabel,
            desc = packageDesc
        )
    }

    /**
     * Surge text appears only when surgeApplicable is true; the fare range is copied across
     * unchanged.
     */
    fun map(order: Order): SequentialAllocOrderDetailsVM {
        return SequentialAllocOrderDetailsVM(
            surge = if (order.brivoLixInfo.surgeApplicable) strings.surge else null,
            pickupLocationVM = buildPickupLocation(order),
            dropLocationVM = buildDropLocation(order),
            rentalVM = order.brivoLixInfo.packageDescription?.let { buildRental(it) },
            waypoints = middleWaypointsText(order),
            fare = order.brivoLixInfo.estimatedFareRange
        )
    }
}
