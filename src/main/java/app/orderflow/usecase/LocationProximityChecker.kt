/*
 * Decides whether the current location lies within a threshold of a waypoint by converting both to
 * PorterLatLong and comparing their haversine distance.
 */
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
            latitude = waypointLocation.latitude,
            longitude = waypointLocation.longitude
        )
        val currLatLong = PorterLatLong(
            latitude = currLocation.latitude,
            longitude = currLocation.longitude
        )
        val distanceBetweenCurrLocationAndCurrentWaypoint =
            getHaversineDistance(latLongA = currLatLong, latLongB = waypointLatLong)
        // The comparison is strict, so a distance exactly equal to the threshold counts as not
        // near. The threshold must use the unit that getHaversineDistance returns.
        return distanceBetweenCurrLocationAndCurrentWaypoint < thresholdDistance
    }
}
