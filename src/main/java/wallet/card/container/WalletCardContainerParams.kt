/*
 * Wallet card inputs: the driver's online flag, plus a flow name handed to ParentFlowHolder.
 */
package wallet.card.container

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class WalletCardContainerParams(
    val isDriverOnline: Boolean,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
