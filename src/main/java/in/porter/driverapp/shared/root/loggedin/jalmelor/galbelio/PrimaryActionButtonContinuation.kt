/*
 * Routes a primary button press by the current workflow: the accept sheet accepts its order and
 * records the click, the go-to-trip sheet goes to pickup, and the tabs case fails.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio

import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderWorkFlow

internal class PrimaryActionButtonContinuation(
    private val interactor: GalbeLioInteractor,
    private val handler: GalbeLioInteractor.PrimaryActionButtonHandler
) {

    suspend operator fun invoke() {
        when (val workFlow = interactor.dependency.params.workFlow) {
            is ScheduleOrderWorkFlow.AcceptBottomSheet -> {
                handler.acceptScheduleOrder(workFlow.order)
                interactor.scheduleOrderAnalytics.recordAcceptOrderButtonClicked(interactor.dependency.params.workFlow)
            }
            is ScheduleOrderWorkFlow.GoToTripBottomSheet -> {
                handler.goToPickup(workFlow)
            }
            is ScheduleOrderWorkFlow.JalmeLorTabs -> {
                // The tabs workflow has no primary action here, so reaching this branch throws to
                // the caller.
                throw IllegalStateException("invalid state")
            }
        }
    }
}
