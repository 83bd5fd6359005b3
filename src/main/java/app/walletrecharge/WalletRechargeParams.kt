/*
 * Holds only the flow name, passed straight to ParentFlowHolder.
 */
package app.walletrecharge

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class WalletRechargeParams(
    flowName: FlowName
) : ParentFlowHolder(flowName)
