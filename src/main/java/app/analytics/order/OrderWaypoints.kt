/*
 * Extension properties that read pickup and drop details from an order's waypoints, taking the
 * first START waypoint for pickup and the first END waypoint for drop.
 */
package app.analytics.order

import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia.WaypointType.END
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia.WaypointType.START

/**
 * Indexing with [0] throws when there is no END waypoint, whereas dropLocation returns null.
 */
val Order.dropAddress: String
    get() = waypointInfo.waypoints.filter { it.type == END }[0].locationDetails.place.localityAddress

val Order.dropLocation: Location?
    get() = waypointInfo.waypoints.firstOrNull { it.type == END }?.locationDetails?.place?.location

/**
 * This throws when there is no START waypoint.
 */
val Order.pickUpLocation: Location
    get() = waypointInfo.waypoints
        .filter { it.type == START }[0].locationDetails.place.location


val Order.pickUpAddress: String
    get() = waypointInfo.waypoints
        .filter { it.type == START }[0].locationDetails.place.localityAddress
