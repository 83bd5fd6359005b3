/*
 * Holds the order id and current waypoint; flowName goes only to the ParentFlowHolder constructor.
 */
package app.orderflow.rennevik

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.EvbeNia

data class RenneVikParams(
    val orderId: String,
    val currWaypoint: EvbeNia,
    private val flowName: FlowName,
) : ParentFlowHolder(flowName)
