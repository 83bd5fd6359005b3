package app.mvi

import app.flow.FlowName

/**
 * Holds the parent's flow name; subclasses pass it as flowName and child modules read it as parentFlowName.
 */
open class ParentFlowHolder(
    flowName: FlowName
) {
    open val parentFlowName: FlowName = flowName
}
