/*
 * Detaches the listener first, then records the close-icon click for this workflow.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio

internal suspend fun GalbeLioInteractor.backTapHandler() {

    detachListener()
    scheduleOrderAnalytics.recordCloseIconClicked(workFlow = dependency.params.workFlow)
}
