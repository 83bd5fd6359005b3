/*
 * Carries the onboardee id, whether back is allowed, and the parent flow name.
 */
package myvehicles.container

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class MyVehiclesContainerParams(
    val onboardeeId: String,
    val shouldAllowBack: Boolean,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
