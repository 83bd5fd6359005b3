/*
 * Hands a waypoint's coordinates to the listener for navigation and records the click.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio

internal suspend fun GalbeLioInteractor.navigateButtonHandler(waypointIndex: Int) {

    val waypoint = currState.orderWaypoints[waypointIndex]
    dependency.listener.onNavigate(waypoint.location.lat, waypoint.location.lng)

    // Analytics records the same waypoint and index used for navigation.
    scheduleOrderAnalytics.recordNavigateButtonClicked(
        workFlow = dependency.params.workFlow,
        waypoint = waypoint,
        index = waypointIndex,
        wayPointType = getWaypointType(waypointIndex)
    )
}
