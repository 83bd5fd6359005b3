/*
 * Passes the given FlowName on to the ParentFlowHolder base class.
 */
package app.normetra

import app.flow.FlowName

class NormeTraParams(
    private val flowName: FlowName,
) : app.mvi.ParentFlowHolder(flowName = flowName)
