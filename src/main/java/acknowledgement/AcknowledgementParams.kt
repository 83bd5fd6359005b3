/*
 * Input for the acknowledgement step: the order, its current waypoint, and a flow name that is
 * passed to the parent holder.
 */
package acknowledgement

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia

data class AcknowledgementParams(
    val order: Order,
    val currWaypoint: EvbeNia,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
