package purchase

import app.data.AppUser
import app.flow.FlowName
import app.mvi.ParentFlowHolder

class PurchaseParams(
    val user: AppUser,
    flowName: FlowName
) : ParentFlowHolder(flowName)
