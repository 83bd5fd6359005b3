package app.orderflow.usecase

import app.flow.getHaversineDistance
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.kmputils.commons.entities.PorterLatLong

internal class LocationProximityChecker {
    operator fun invoke(
        currLocation: Location,
        waypointLocation: Location,
        thresholdDistance: Int
    ): Boolean {
        val waypointLatLong = PorterLatLong(
            lat = waypointLocation.latitude,
            lng = waypointLocation.longitude
        )
        val currLatLong = PorterLatLong(
            lat = currLocation.latitude,
            lng = currLocation.longitude
        )
        val distanceBetweenCurrLocationAndCurrentWaypoint =
            currLatLong.getHaversineDistance(other = waypointLatLong)
        // The comparison is strict, so a distance exactly equal to the threshold is not near. The
        // threshold must use the unit getHaversineDistance returns.
        return distanceBetweenCurrLocationAndCurrentWaypoint < thresholdDistance
    }
}
