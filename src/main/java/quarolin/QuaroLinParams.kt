/*
 * Carries the order id, current waypoint and flow name; the flow name is also handed to the
 * ParentFlowHolder base class.
 */
package quarolin

import app.mvi.ParentFlowHolder
import app.flow.FlowName
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia

data class QuaroLinParams(
    val orderId: String,
    val currWaypoint: EvbeNia,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
