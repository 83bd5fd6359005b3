/*
 * Screen inputs; flowName is also passed to ParentFlowHolder's constructor.
 */
package app.zaldelio

import app.data.AppUser
import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class ZaldeLioParams(
    val appUser: AppUser,
    val source: String,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
