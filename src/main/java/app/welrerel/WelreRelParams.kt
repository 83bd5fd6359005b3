/*
 * Bank account and IFSC code input; the flow name goes to ParentFlowHolder.
 */
package app.welrerel

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class WelreRelParams(
    val bankAccount: String,
    val ifscCode: String,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
