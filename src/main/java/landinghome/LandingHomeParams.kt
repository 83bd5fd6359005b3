package landinghome

import app.data.AppUser
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import subscriptionmodels.SubscriptionReport

class LandingHomeParams(
    val user: AppUser,
    val report: SubscriptionReport,
    flowName: FlowName
) : ParentFlowHolder(flowName)
