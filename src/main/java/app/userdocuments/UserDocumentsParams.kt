/*
 * Parameters that carry only the parent flow name.
 */
package app.userdocuments

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class UserDocumentsParams(
    val flowName: FlowName
) : ParentFlowHolder(flowName = flowName)
