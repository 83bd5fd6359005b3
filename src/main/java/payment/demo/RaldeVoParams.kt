/*
 * Carries the app user for the RaldeVo flow and passes flowName up to ParentFlowHolder.
 */
package payment.demo

import app.data.AppUser
import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class RaldeVoParams(
    val appUser: AppUser,
    private val flowName: FlowName
) : ParentFlowHolder(flowName = flowName)
