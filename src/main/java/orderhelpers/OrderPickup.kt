package orderhelpers

import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order

// Where the order starts: the location of its START waypoint.
fun Order.getPickUpLocation(): Location =
    waypointInfo.waypoints.first { it.type == EvbeNia.WaypointType.START }.locationDetails.place.location
