package app.orderflow.usecase

import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia

/**
 * This class enables the capability to check and identify whether the immediate waypoint of the current
 * trip has been changed or reordered.
 * */
internal class WaypointChangeDetector(
    private val cachedWaypoints: List<EvbeNia>,
    private val modifiedWaypoints: List<EvbeNia>
) {
    /**
     * Given an immediate waypoint index, this function will check whether the corresponding waypoint
     * have been changed.
     * */
    fun hasImmediateWaypointChanged(immediateWaypointIndex: Int): Boolean {
        // Only MIDDLE waypoints are compared, so changes to the start or end waypoint are never
        // reported.
        val cachedIntermediateWaypoints = filterMiddleWaypoints(cachedWaypoints)
        val modifiedIntermediateWaypoints = filterMiddleWaypoints(modifiedWaypoints)

        // Immediate index is for array of the form [source, <intermediate>, drop], so we localize the state to
        // consider array of the form [<intermediates>].
        val localizedCurrIndex = immediateWaypointIndex - 1

        // It counts as changed if that slot exists in only one list (an intermediate added or
        // removed there), or exists in both with different locations. Other waypoint fields are
        // not compared.
        return (
            (localizedCurrIndex !in cachedIntermediateWaypoints.indices &&
                localizedCurrIndex in modifiedIntermediateWaypoints.indices) ||
                localizedCurrIndex in cachedIntermediateWaypoints.indices &&
                localizedCurrIndex !in modifiedIntermediateWaypoints.indices
            ) ||
            (
                localizedCurrIndex in cachedIntermediateWaypoints.indices &&
                    localizedCurrIndex in modifiedIntermediateWaypoints.indices &&
                    cachedIntermediateWaypoints[localizedCurrIndex].locationDetails.place.location !=
                    modifiedIntermediateWaypoints[localizedCurrIndex].locationDetails.place.location
                )
    }

    private fun filterMiddleWaypoints(waypoints: List<EvbeNia>) = waypoints.filter {
        it.type == EvbeNia.WaypointType.MIDDLE
    }
}
