/*
 * Builds an ObmeVex from two sources, full OrderDetails or AcceptOrderDetails, so later code reads
 * one shape. From OrderDetails, the first waypoint becomes the pickup and the last becomes the
 * drop. Only MIDDLE-typed waypoints become intermediate stops. From AcceptOrderDetails, the
 * addresses and contact pass through unchanged, and only the fare is reshaped into a display
 * string.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.entities

import `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.data.apimodel.AcceptOrderDetails
import orderdetails2.OrderDetails

fun OrderDetails.toObmeVex(): ObmeVex {
    // first() and last() throw on an empty waypoint list. With a single waypoint, pickup and drop
    // are the same place.
    val pickupWaypoint = this.order.waypointInfo.waypoints.first()
    val dropWaypoint = this.order.waypointInfo.waypoints.last()
    val pickupPlace = pickupWaypoint.locationDetails.place
    val dropPlace = dropWaypoint.locationDetails.place
    // The filter keeps the MIDDLE waypoints in their original order. driverFare takes the
    // estimated fare amount without adding a currency symbol.
    return ObmeVex(
        orderId = order.id,
        driverFare = order.brivoLixInfo.estimatedFare.amount,
        addresses = AcceptOrderDetails.Addresses(
            pickup = AcceptOrderDetails.Addresses.Address(
                fullAddress = pickupPlace.fullAddress.toString(),
                location = pickupPlace.location
            ),
            drop = AcceptOrderDetails.Addresses.Address(
                fullAddress = dropPlace.fullAddress.toString(),
                location = dropPlace.location
            ),
            waypoints = order.waypointInfo.waypoints
                .filter { waypoint -> waypoint.type == EvbeNia.WaypointType.MIDDLE }
                .map { waypoint ->
                    AcceptOrderDetails.Addresses.Address(
                        fullAddress = waypoint.locationDetails.place.fullAddress.toString(),
                        location = waypoint.locationDetails.place.location,
                    )
                }
        ),
        contact = AcceptOrderDetails.Contact(
            name = order.contact.name,
            number = order.contact.number
        ),
        isCancellationAllowed = order.isCancellable
    )
}

fun AcceptOrderDetails.toObmeVex(): ObmeVex {
    // The fare string is the currency symbol followed by the formatted total, so symbol "₹" and
    // amount string "250" give "₹250".
    return ObmeVex(
        orderId = orderId,
        driverFare = driverFare.currencySymbol + driverFare.totalFare.toAmountString(),
        addresses = addresses,
        contact = contact,
        isCancellationAllowed = isCancellationAllowed
    )
}
