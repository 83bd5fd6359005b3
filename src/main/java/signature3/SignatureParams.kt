/*
 * Input for the signature flow: order, waypoint and whether to show the assistant; the flow name
 * goes only to ParentFlowHolder.
 */
package signature3

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia

data class SignatureParams(
    val order: Order,
    val waypoint: EvbeNia,
    val showAssistant: Boolean,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
