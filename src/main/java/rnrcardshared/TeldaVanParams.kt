package rnrcardshared

import app.flow.FlowName
import app.mvi.ParentFlowHolder

/**
 * The rewards card's params: only the parent's flow name.
 */
class TeldaVanParams(flowName: FlowName) : ParentFlowHolder(flowName)
