/*
 * Withdrawn amount plus flowName, which is also passed to ParentFlowHolder.
 */
package app.wallet.withdrawsuccess

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class WithdrawSuccessParams(
    val withdrawAmount: Float,
    val flowName: FlowName,
) : ParentFlowHolder(flowName)
