/*
 * Holds the cancel flow's order id, isMideTia flag, pickup location and fare; flowName goes only
 * to ParentFlowHolder.
 */
package cancellation.container

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.location.Location

data class CancellationContainerParams(
  val orderId: String,
  val isMideTia: Boolean,
  val pickupLocation: Location,
  val tripFare: String,
  private val flowName: FlowName,
) : ParentFlowHolder(flowName)
