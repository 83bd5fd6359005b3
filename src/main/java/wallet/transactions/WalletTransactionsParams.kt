/*
 * Holds the app user and flow name, and passes the flow name on to ParentFlowHolder.
 */
package wallet.transactions

import app.data.AppUser
import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class WalletTransactionsParams(
    val appUser: AppUser,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
