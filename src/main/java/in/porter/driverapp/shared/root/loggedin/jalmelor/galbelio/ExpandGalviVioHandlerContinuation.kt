/*
 * Stores the tapped waypoint index as the expanded one, then records the expand click with that
 * index.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio

internal suspend fun GalbeLioInteractor.expandGalviVioHandler(expandedWaypointIndex: Int) {

    reducer.updateExpandedWaypointIndex(expandedWaypointIndex)
    scheduleOrderAnalytics.recordExpandGalviVioClicked(
        workFlow = dependency.params.workFlow,
        index = expandedWaypointIndex
    )
}
