/*
 * Carries the app user and flow name, passing the name to ParentFlowHolder.
 */
package app.rallenia

import app.data.AppUser
import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class TelviRelParams(
    val appUser: AppUser,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
