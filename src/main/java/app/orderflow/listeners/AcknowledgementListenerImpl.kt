/*
 * Turns a finished acknowledgement at one waypoint into the next order state, which
 * stateForWaypoint picks from the waypoint type, and hands that state to the reducer. The update
 * runs in a coroutine launched on the interactor, so done returns before the state changes.
 */
package app.orderflow.listeners

import acknowledgement.AcknowledgementListener
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import kotlinx.coroutines.launch
import orderflow.waypoints.getNextWaypoint

class AcknowledgementListenerImpl(
    private val interactor: OrderFlowInteractor,
    private val reducer: OrderFlowStateReducer,
    private val order: Order,
    private val waypoint: EvbeNia,
    private val fare:Fare?
) : AcknowledgementListener {

    // Start and middle waypoints lead to the next waypoint; the end waypoint leads to rating.
    private fun stateForWaypoint():OrderFlowState.OrderState{
        // This `when` is used as an expression with no else branch, so it compiles only because
        // these cases cover every WaypointType.
        return when(waypoint.type){
            EvbeNia.WaypointType.START,EvbeNia.WaypointType.MIDDLE->{
                // The `!!` requires the order to have a waypoint after this one; if
                // getNextWaypoint returns null, a NullPointerException is thrown.
                val nextWaypoint = order.getNextWaypoint(waypoint)!!
                OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint(nextWaypoint)
            }
            EvbeNia.WaypointType.END->{
                OrderFlowState.OrderState.CompletedWaypointState.CollectRating(waypoint, fare)
            }
        }
    }
    override fun done() {
        interactor.launch {
            // stateForWaypoint is evaluated inside the launched coroutine, so any exception from
            // it arises there and not in done.
            reducer.updateOrderState(stateForWaypoint())
        }

    }
}
