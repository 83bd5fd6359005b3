/*
 * Disables the de-allocation UI through the reducer, then records the schedule-order cancel click
 * in analytics.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio

import app.scheduleorder.OrderDeAllocationUIState.DeAllocationDisabled

internal suspend fun GalbeLioInteractor.cancelTapHandler() {

    reducer.updateDeAllocationUIStatus(DeAllocationDisabled)

    scheduleOrderAnalytics.recordSOCancelClicked(workFlow = dependency.params.workFlow)
}
