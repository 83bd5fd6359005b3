/*
 * Wallet card settings; flowName is also passed to ParentFlowHolder.
 */
package app.walletcard

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class WalletCardParams(
    val currentScreen: String,
    val type: WalletCardType,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
