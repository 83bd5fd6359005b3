/*
 * Carries the failure's throwable, an optional message and description, and the parent flow name.
 */
package failure

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class FailureParams(
    val throwable: Throwable,
    val errorMsg: String? = null,
    val errorDescription: String? = null,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
