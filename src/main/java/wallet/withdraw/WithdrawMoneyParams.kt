/*
 * Withdraw screen params; flowName is also passed to the ParentFlowHolder constructor.
 */
package wallet.withdraw

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class WithdrawMoneyParams(val flowName: FlowName) : ParentFlowHolder(flowName)
