/*
 * Inputs for the wallet card; flowName is passed on to ParentFlowHolder.
 */
package walletcard2

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class WalletCardParams(
    val isDriverOnline: Boolean,
    private val flowName: FlowName,
) : ParentFlowHolder(flowName)
