package app.payment.history

import app.data.AppUser
import app.flow.FlowName
import app.mvi.ParentFlowHolder

/**
 * Carries the user and flow name into the container; flowName is also handed to ParentFlowHolder.
 */
data class PaymentHistoryContainerParams(
    val appUser: AppUser,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
