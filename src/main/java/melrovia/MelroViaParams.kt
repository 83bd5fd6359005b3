package melrovia

import app.data.AppUser
import app.flow.FlowName
import app.mvi.ParentFlowHolder

/**
 * The TDS declaration card is shown for this app user.
 */
data class MelroViaParams(
    val appUser: AppUser,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
