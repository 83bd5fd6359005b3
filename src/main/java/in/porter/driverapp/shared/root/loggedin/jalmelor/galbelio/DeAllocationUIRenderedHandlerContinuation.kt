/*
 * Records in analytics that the schedule-order pop-up was viewed for this workflow.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio

internal suspend fun GalbeLioInteractor.deAllocationUIRenderedHandler() {

    scheduleOrderAnalytics.recordSoPopUpViewed(workFlow = dependency.params.workFlow)
}
