/*
 * Text and optional animation data for the card, plus a flow name held by ParentFlowHolder.
 */
package synolio

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class SynoLioParams(
    val animationData: String?,
    val title: String,
    val cardHeader: String,
    val cardDescription: String,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
