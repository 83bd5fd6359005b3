/*
 * Closes the NormeTra screen when that flow finishes and moves the order flow into its wrap-up
 * state. It combines the waypoint and fare given at construction with the rating and answers that
 * are submitted.
 */
package app.orderflow.listeners

import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import `in`.porter.driverapp.shared.root.loggedin.orderflow.normetra.entities.AnsweredQuestion
import kotlinx.coroutines.launch
import normetra.NormeTraListener

class NormeTraListenerImpl constructor(
    private val interactor: OrderFlowInteractor,
    private val reducer: OrderFlowStateReducer,
    private val waypoint: EvbeNia,
    private val fare: Fare?,
) : NormeTraListener {

    override fun done(rating: Float, answeredQuestions: List<AnsweredQuestion>) {
        interactor.launch {
            interactor.router.detachNormeTra()

            // This runs after detachNormeTra inside the same coroutine, so the state change
            // follows the screen removal. A null fare passes through unchanged.
            reducer.updateOrderState(
                OrderFlowState.OrderState.CompletedWaypointState.WrapUpOrder(
                    waypoint, fare, rating, answeredQuestions
                )
            )
        }
    }
}
