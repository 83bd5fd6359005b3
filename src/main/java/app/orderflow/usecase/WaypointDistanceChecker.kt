/*
 * Decides whether a location lies close enough to a waypoint, and measures that distance with the
 * haversine formula. Both methods start from the given location, else the repository's last
 * location. They treat a missing location or a non-positive maxDistance as no constraint.
 */
package app.orderflow.usecase

import app.flow.getHaversineDistance
import app.location7.LocationRepo
import `in`.porter.driverapp.shared.location.Location
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.kmputils.commons.entities.PorterLatLong
import location.toLocation

class WaypointDistanceChecker(private val porterLocationRepo: LocationRepo) {
    operator fun invoke(
        waypoint: EvbeNia,
        vicinityRadius: Int? = null,
        curLocation: Location? = null
    ): Boolean {
        // With no location at all, the check passes instead of blocking.
        val from = curLocation ?: porterLocationRepo.lastLocation?.toLocation() ?: return true
        val maxDistance = waypoint.maxDistance
        if (maxDistance <= 0) return true
        val waypointLoc = PorterLatLong(
            waypoint.locationDetails.place.location.latitude, waypoint.locationDetails.place.location.longitude
        )

        val distance = PorterLatLong(
                from.latitude, from.longitude
            ).getHaversineDistance(waypointLoc)
        // An explicit radius overrides maxDistance. Both comparisons are strict, so a distance
        // equal to the limit fails. Example: distance 80 passes with radius 100 but fails with
        // radius 80.
        return if (vicinityRadius != null) {
            distance < vicinityRadius
        } else distance < maxDistance
    }

    fun getDistanceFromWayPoint(
        waypoint: EvbeNia, curLocation: Location?
    ): Double {
        // Returns 0.0 in the same cases where invoke returns true without measuring.
        val from = curLocation ?: porterLocationRepo.lastLocation?.toLocation() ?: return 0.0
        if (waypoint.maxDistance <= 0) return 0.0
        val waypointLoc = PorterLatLong(
            waypoint.locationDetails.place.location.latitude, waypoint.locationDetails.place.location.longitude
        )

        return PorterLatLong(from.latitude, from.longitude).getHaversineDistance(waypointLoc)
    }
}
