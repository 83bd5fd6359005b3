/*
 * Flips the RalvaTix item-details expansion flag via the reducer and records the click.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio

internal suspend fun GalbeLioInteractor.expandRalvaTixDetailsHandler() {

    val toggleValue = currState.shouldExpandRalvaTixItemDetails.not()
    reducer.updateShouldExpandRalvaTixItemDetails(toggleValue)

    // Logs doShowAllWaypoints, not the flag just toggled.
    scheduleOrderAnalytics.recordRalvaTixDetailsClicked(
        workFlow = dependency.params.workFlow,
        doShowAllWaypoints = currState.doShowAllWaypoints
    )
}
