/*
 * Inputs for a single-option selection: title, options, error text, preselection and owning flow.
 */
package selection

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class LordaLiaParams(
    val title: String,
    val items: List<String>,
    val noneSelectedErrorMsg: String,
    val defaultSelected: String?,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
