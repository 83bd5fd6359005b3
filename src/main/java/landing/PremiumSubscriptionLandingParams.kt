package landing

import app.data.AppUser
import app.flow.FlowName
import app.mvi.ParentFlowHolder

class PremiumSubscriptionLandingParams(
    val appUser: AppUser,
    flowName: FlowName
) : ParentFlowHolder(flowName)
