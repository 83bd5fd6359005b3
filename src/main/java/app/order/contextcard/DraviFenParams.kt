/*
 * Carries the context card data and hands its flow name to ParentFlowHolder, keeping the flow name
 * private here.
 */
package app.order.contextcard

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen

data class DraviFenParams(
    val contextCard: DraviFen,
    private val flowName: FlowName,
) : ParentFlowHolder(flowName)
