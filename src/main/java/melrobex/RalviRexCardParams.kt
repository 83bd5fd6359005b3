/*
 * Holds card title and reason; flowName is also passed to ParentFlowHolder.
 */
package melrobex

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class RalviRexCardParams(
    val title: String,
    val reason: String,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
