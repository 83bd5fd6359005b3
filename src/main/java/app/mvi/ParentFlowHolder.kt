package app.mvi

import app.flow.FlowName

/**
 * Open so subclasses can override parentFlowName, not only pass it.
 */
open class ParentFlowHolder(
    open val parentFlowName: FlowName
)
