/*
 * Handles payment summary callbacks for one waypoint by pushing changes into the order flow
 * reducer. Fare updates go straight to the reducer. When cash is collected, a WrapUpOrder state is
 * handed to the injected wrapUpOrder function, and any other state is replaced by the next
 * collection step. That step is chosen from the waypoint's flags: signature first, then
 * acknowledgement, then rating.
 */
package app.orderflow.listeners

import kotlinx.coroutines.launch
import `in`.porter.driverapp.shared.root.loggedin.orderflow.OrderFlowInteractor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Fare
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectFinalAcknowledgement
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectFinalSignature
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.CollectRating
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState.OrderState.CompletedWaypointState.WrapUpOrder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowStateReducer
import paymentsummary.wiring.PaymentSummaryListener

class PaymentSummaryListenerImpl(
  private val interactor: OrderFlowInteractor,
  private val reducer: OrderFlowStateReducer,
  private val waypoint: EvbeNia,
  private val fare: Fare?,
  private val wrapUpOrder: suspend (WrapUpOrder) -> Unit
) : PaymentSummaryListener {

  override fun handleFareUpdate(fare: Fare) {
    interactor.launch {
      reducer.updateFare(fare = fare)
    }
  }

  override fun handleOnCashCollected() {
    interactor.launch {
      // This is the reducer's state when the coroutine runs, which can differ from its state when
      // the callback was made.
      val orderState = reducer.currState.orderState
      when (orderState) {
        is WrapUpOrder -> {
          wrapUpOrder(orderState)
        }
        else -> {
          reducer.updateOrderState(
            orderState = createPaymentState()
          )
        }
      }
    }
  }

  /**
   * Example: with collectSignature and collectAcknowledgement both true, the result is
   * CollectFinalSignature. With both false, it is CollectRating.
   */
  private fun createPaymentState(): OrderFlowState.OrderState {
    return when {
      waypoint.collectSignature -> {
        CollectFinalSignature(waypoint = waypoint, fare = fare)
      }

      waypoint.collectAcknowledgement -> {
        CollectFinalAcknowledgement(waypoint = waypoint, fare = fare)
      }

      else -> {
        CollectRating(waypoint = waypoint, fare = fare)
      }
    }
  }
}
