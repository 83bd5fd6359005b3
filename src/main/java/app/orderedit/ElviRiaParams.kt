package app.orderedit

import app.flow.FlowName
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia

/** What an order-edit notification changed, with the waypoint the driver is heading to. */
sealed class ElviRiaParams {
  abstract val orderId: String
  abstract val evbeNia: EvbeNia
  abstract val waypoints: List<EvbeNia>
  abstract val lottieAnimationUrl: String
  abstract val currentFlowName: FlowName

  data class PickupEditsParams(
    override val orderId: String,
    override val evbeNia: EvbeNia,
    override val waypoints: List<EvbeNia>,
    override val lottieAnimationUrl: String,
    override val currentFlowName: FlowName,
    val address: String,
    val updatedFare: String
  ) : ElviRiaParams()

  data class DropEditsParams(
    override val orderId: String,
    override val evbeNia: EvbeNia,
    override val waypoints: List<EvbeNia>,
    override val lottieAnimationUrl: String,
    override val currentFlowName: FlowName,
    val address: String,
    val updatedFare: String
  ) : ElviRiaParams()

  data class WaypointEditsParams(
    override val orderId: String,
    override val evbeNia: EvbeNia,
    override val waypoints: List<EvbeNia>,
    override val lottieAnimationUrl: String,
    override val currentFlowName: FlowName,
    val address: String,
    val updatedFare: String
  ) : ElviRiaParams()

  data class SwitchToWayPointParams(
    override val orderId: String,
    override val evbeNia: EvbeNia,
    override val waypoints: List<EvbeNia>,
    override val lottieAnimationUrl: String,
    override val currentFlowName: FlowName
  ) : ElviRiaParams()
}
