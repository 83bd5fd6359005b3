/*
 * Handles payment-collection container events for one waypoint: attaching and detaching the
 * customer support drawer, and moving the order forward once payment is done. Each callback
 * launches a coroutine on the interactor. On completion it reads the reducer's current order
 * state, hands a WrapUpOrder state to the supplied wrapUpOrder callback, and otherwise replaces
 * the state with the next collection step, built from the waypoint flags and fare.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.childlisteners

import kotlinx.coroutines.launch
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerListener
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectFinalAcknowledgement
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectFinalSignature
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectRating
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.WrapUpOrder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer

internal class PaymentCollectionContainerListenerImpl(
    private val interactor: OrderFlowInteractor,
    private val reducer: OrderFlowStateReducer,
    private val waypoint: EvbeNia,
    private val fare: Fare?,
    private val wrapUpOrder: suspend (WrapUpOrder) -> Unit
) : PaymentCollectionContainerListener {

    // Next step after payment: signature, then acknowledgement, otherwise rating
    private fun createOrderState(): OrderState {
        // Signature wins when both flags are set, so collectSignature=true with
        // collectAcknowledgement=true yields CollectFinalSignature.
        return if (waypoint.collectSignature) {
            CollectFinalSignature(waypoint, fare)
        } else if (waypoint.collectAcknowledgement) {
            CollectFinalAcknowledgement(waypoint, fare)
        } else {
            CollectRating(waypoint, fare)
        }
    }

    override fun notifyToAttachCustomerSupportDrawer() {
        interactor.launch {
            interactor.attachCustomerSupportDrawer()
        }
    }

    override fun notifyToDetachCustomerSupportDrawer() {
        interactor.launch { interactor.router.detachCustomerSupport() }
    }

    override fun onPaymentCollectionDone() {
        interactor.launch {
            // The state is read inside the launched block, so it reflects the reducer when the
            // coroutine runs, not when the callback was invoked.
            when (val orderState = reducer.currState.orderState) {
                is WrapUpOrder -> wrapUpOrder(orderState)
                else -> reducer.updateOrderState(createOrderState())
            }
        }
    }
}
