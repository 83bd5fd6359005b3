/*
 * Carries whether the driver is online, and passes flowName on to ParentFlowHolder.
 */
package quarivan

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class QuariVanWarningParams(
    val isDriverOnline: Boolean,
    val flowName: FlowName,
) : ParentFlowHolder(flowName)
