/*
 * Handles the negative choice on the deallocation pop-up: deallocates the go-to-trip workflow's
 * scheduled order through the accepted-order repository, shows the returned message, records
 * analytics and detaches the listener with true. On any exception the pop-up state goes back to
 * shown, and the error is recorded and logged.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio

import app.common.recordException
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderWorkFlow
import logger.android.logger
import app.scheduleorder.OrderDeAllocationUIState

internal class DeallocateOrderNegativeContinuation(
    private val interactor: GalbeLioInteractor,
    private val handler: GalbeLioInteractor.PopUpNegativeHandler
) {

    suspend operator fun invoke() {
        try {
            // The cast throws if the workflow is another case, and the catch block then treats it
            // like a failed request.
            val workFlow = interactor.dependency.params.workFlow as ScheduleOrderWorkFlow.GoToTripBottomSheet
            val response = interactor.dependency.params.acceptedScheduleOrderRepo.deallocateOrder(workFlow.order.scheduleOrderId)
            interactor.uiUtility.showMessage(response.message)
            interactor.scheduleOrderAnalytics.recordSONegativeClicked(workFlow)
            interactor.dependency.listener.detach(true)
        } catch (exception: Exception) {
            interactor.reducer.updateDeAllocationUIStatus(OrderDeAllocationUIState.DeAllocationShown)
            interactor.recordException(exception)
            handler.logger()
                .error(message = { buildErrorMessage(exception) }, tag = "GalbeLioInteractor")
        }
    }

    private fun buildErrorMessage(exception: Exception): String {
        return "Error in while deallocating the schedule order : ${exception.message}"
    }
}
