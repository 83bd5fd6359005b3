/*
 * Card inputs: a refresh stream, plus a flow name handed to the parent holder.
 */
package lorvirex

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import kotlinx.coroutines.flow.Flow

data class LorviRexCardParams(
    val refreshStream: Flow<Unit>,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
