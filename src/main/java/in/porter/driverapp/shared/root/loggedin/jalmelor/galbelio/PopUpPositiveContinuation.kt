/*
 * Handles the positive choice on the deallocation pop-up by hiding it through the reducer, then
 * recording the positive click with the current workflow.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio

import app.scheduleorder.OrderDeAllocationUIState

internal class PopUpPositiveContinuation(
    private val interactor: GalbeLioInteractor
) {

    suspend operator fun invoke() {
        interactor.reducer.updateDeAllocationUIStatus(OrderDeAllocationUIState.DeAllocationHidden)
        interactor.scheduleOrderAnalytics.recordSOPositiveClicked(interactor.dependency.params.workFlow)
    }
}
