package cashcollectioncardparams

import app.flow.FlowName
import app.mvi.ParentFlowHolder

/** The cash-in-hand card's params: only the flow it runs in. */
class JalraLorParams(flowName: FlowName) : ParentFlowHolder(flowName)
