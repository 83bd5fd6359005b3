/*
 * Carries the parent flow name into the wallet recharge flow.
 */
package walletrecharge

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class WalletRechargeParams (flowName: FlowName):ParentFlowHolder(flowName)
