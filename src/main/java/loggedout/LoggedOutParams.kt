/*
 * Logged-out flow parameters; flowName is passed to ParentFlowHolder.
 */
package loggedout

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class LoggedOutParams(
    private val flowName: FlowName,
) : ParentFlowHolder(flowName = flowName)
