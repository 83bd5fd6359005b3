/*
 * Error screen inputs: failed checker, driver online and in-order flags, optional GPS exception,
 * and flow name.
 */
package fenvirex.error

import app.flow.FlowName
import app.issues.IssueChecker
import app.mvi.ParentFlowHolder

data class FenviRexErrorParams(
    val checkerType: IssueChecker,
    val isDriverOnline: Boolean,
    val isDriverInOrder: Boolean,
    val gpsStateCheckFailure: Exception?,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
