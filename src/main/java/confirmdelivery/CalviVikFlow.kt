package confirmdelivery

import app.flow.FlowName
import app.mvi.ParentFlowHolder

/**
 * The note that the confirm mark as delivered screen asks about; flowName goes up to
 * ParentFlowHolder.
 */
data class CalviVikFlow(
    val crnNumber: String,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
