/*
 * Parameters holding a first-shown timestamp and the parent flow name.
 */
package app.priverix

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class PriveRixParams(
    val firstShownTimeStamp: Long,
    val flowName: FlowName,
) : ParentFlowHolder(flowName = flowName)
