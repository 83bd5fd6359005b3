/*
 * Carries the order, its order state, vicinity state and flow name; flowName is passed to
 * ParentFlowHolder, and the private fields still count in data-class equality and copy.
 */
package app.quanonix

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import `in`.porter.driverapp.shared.root.loggedin.orderflow.entities.Order
import `in`.porter.driverapp.shared.root.loggedin.orderflow.state.OrderFlowState

data class QuanoNixParams(
    private val order: Order,
    val orderState: OrderFlowState.OrderState,
    val vicinityInfo: OrderFlowState.OrderState.VicinityState,
    private val flowName: FlowName,
) : ParentFlowHolder(flowName)
