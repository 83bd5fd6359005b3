/*
 * When the signature step finishes, this chooses the next order state for the current waypoint and
 * passes it to the reducer in a coroutine launched on the interactor. START and MIDDLE waypoints
 * either stay to collect an acknowledgement or move on to the order's next waypoint. END waypoints
 * go to the final acknowledgement or to rating. The only inputs are the order, waypoint and fare
 * given to the constructor, and the reducer's current state is never read.
 */
package app.orderflow.listeners

import kotlinx.coroutines.launch
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia.WaypointType
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectFinalAcknowledgement
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectRating
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.CollectAcknowledgement
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.WaypointProgress.GoingToWaypoint
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import orderflow.waypoints.getNextWaypoint
import signature3.SignatureListener

class SignatureListenerImpl(
  private val interactor: OrderFlowInteractor,
  private val reducer: OrderFlowStateReducer,
  private val order: Order,
  private val waypoint: EvbeNia,
  private val fare: Fare?
) : SignatureListener {

  override fun done() {
    interactor.launch {
      reducer.updateOrderState(
        orderState = selectOrderState()
      )
    }
  }

  private fun selectOrderState(): OrderFlowState.OrderState {
    // This when has no else branch, so it compiles only while every WaypointType value has a
    // branch. A new type needs its own branch here.
    return when (waypoint.type) {
      WaypointType.START,
      WaypointType.MIDDLE -> {
        createStartOrderState()
      }

      WaypointType.END -> {
        createEndOrderState()
      }
    }
  }

  private fun createEndOrderState(): CompletedWaypointState {
    // Example: an END waypoint with collectAcknowledgement true gives CollectFinalAcknowledgement,
    // carrying the constructor fare, which may be null.
    return if (waypoint.collectAcknowledgement) {
      CollectFinalAcknowledgement(waypoint = waypoint, fare = fare)
    } else {
      CollectRating(waypoint = waypoint, fare = fare)
    }
  }

  private fun createStartOrderState(): WaypointProgress {
    if (waypoint.collectAcknowledgement) {
      return CollectAcknowledgement(waypoint = waypoint)
    }
    else {
      // The !! throws NullPointerException inside the launched coroutine if getNextWaypoint
      // returns null, so a following waypoint must exist whenever a START or MIDDLE waypoint skips
      // acknowledgement.
      return GoingToWaypoint(waypoint = order.getNextWaypoint(waypoint)!!)
    }
  }
}
