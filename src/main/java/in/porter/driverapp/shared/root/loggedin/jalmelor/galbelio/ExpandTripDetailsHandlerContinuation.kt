/*
 * Callable wrapper that flips doShowAllWaypoints through the reducer and records the trip-details
 * click.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio

internal class ExpandTripDetailsHandlerContinuation(private val interactor: GalbeLioInteractor) {
    suspend operator fun invoke() = with(interactor) {

    // The toggle is derived from current state, so false becomes true.
    val toggleValue = currState.doShowAllWaypoints.not()
    reducer.updateDoShowAllWaypoints(toggleValue)

    scheduleOrderAnalytics.recordTripDetailsClicked(
        workFlow = dependency.params.workFlow,
        doShowAllWaypoints = currState.doShowAllWaypoints
    )
    }
}
