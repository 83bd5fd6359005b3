package brimenex2

import app.flow.FlowName
import app.mvi.ParentFlowHolder

/** The offline home's params: only the flow it runs in. */
class BrimeNexParams(flowName: FlowName) : ParentFlowHolder(flowName)
