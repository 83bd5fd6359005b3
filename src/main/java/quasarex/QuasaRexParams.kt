/*
 * Carries the result to show and passes the flow name up to ParentFlowHolder.
 */
package quasarex

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import referral3.QuasaRex

data class QuasaRexParams(
    val result: QuasaRex,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
