package app.sytania

import app.flow.FlowName
import app.mvi.ParentFlowHolder

/**
 * What the prime bottom sheet is opened with: the flow it was opened from.
 */
class RenreNixParams(
    flowName: FlowName,
) : ParentFlowHolder(flowName)
