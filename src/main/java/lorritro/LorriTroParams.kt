/*
 * Carries the order id and chosen cancellation reason; flowName goes only to ParentFlowHolder.
 */
package lorritro

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import cancellation.CancellationReason

data class LorriTroParams(
    val orderId: String,
    val selectedReason: CancellationReason,
    private val flowName: FlowName
) : ParentFlowHolder(flowName = flowName)
