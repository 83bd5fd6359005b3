/*
 * Turns order-flow state into its view model. map hands the state's status to mapMideTiaStatus,
 * which chooses assigned or cancelled texts from the injected strings and keeps the show flag as
 * given.
 */
package orderflow.presentation

import app.mvi.StringScreen
import app.orderflow.OrderFlowParams
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowStrings
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import orderflow.presentation.OrderFlowVM.MideTiaStatusVM

class OrderFlowPresenter(
    private val strings: OrderFlowStrings,
) : StringScreen<OrderFlowParams, OrderFlowState, OrderFlowVM>() {

    /**
     * A null status gives a null view model. ASSIGNED yields a title and description, and
     * CANCELLED yields only a title.
     */
    private fun mapMideTiaStatus(status: OrderFlowState.MideTiaStatus?) =
        status?.let {
            val showMideTiaStatus = it.showMideTiaStatus
            // This when is an expression with no else branch, so any new AssignmentStatus value
            // needs its own case here.
            val statusState = when (it.status) {
                OrderFlowState.MideTiaStatus.AssignmentStatus.ASSIGNED -> {
                    MideTiaStatusVM.MideTiaStatusState.Assigned(
                        strings.nextOrderAssignedTitle,
                        strings.nextOrderAssignedDescription
                    )
                }
                OrderFlowState.MideTiaStatus.AssignmentStatus.CANCELLED -> {
                    MideTiaStatusVM.MideTiaStatusState.Cancelled(
                        strings.nextOrderCancelledTitle
                    )
                }
            }
            MideTiaStatusVM(showMideTiaStatus, statusState)
        }

    /**
     * The view model is built only from state.mideTiaStatus.
     */
    override fun map(params: OrderFlowParams, state: OrderFlowState): OrderFlowVM {
        return OrderFlowVM(mapMideTiaStatus(state.mideTiaStatus))
    }
}
