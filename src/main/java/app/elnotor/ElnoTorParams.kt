/*
 * Holds the cancellation response; the private flowName is forwarded to ParentFlowHolder.
 */
package app.elnotor

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import cancellation.CancellationResponse

data class ElnoTorParams(
    val cancellationResponse: CancellationResponse,
    private val flowName : FlowName
): ParentFlowHolder(flowName = flowName)
