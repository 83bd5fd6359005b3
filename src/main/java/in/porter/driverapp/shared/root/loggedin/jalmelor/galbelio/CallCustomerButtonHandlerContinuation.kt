/*
 * Forwards a waypoint's contact number to the listener's call action and records the click.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio

internal suspend fun GalbeLioInteractor.callCustomerButtonHandler(waypointIndex: Int) {

    val waypoint = currState.orderWaypoints[waypointIndex]
    // Skips the call when contact or number is null; analytics still records.
    waypoint.contact?.number?.let { dependency.listener.onCallCustomer(it) }

    scheduleOrderAnalytics.recordContactCustomerClicked(
        workFlow = dependency.params.workFlow,
        waypoint = waypoint,
        index = waypointIndex,
        wayPointType = getWaypointType(waypointIndex)
    )
}
