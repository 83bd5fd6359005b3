/*
 * Carries the user, an account-status stream, a source string and a flow name that is forwarded to
 * ParentFlowHolder.
 */
package app.wallet

import app.data.AppUser
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import kotlinx.coroutines.flow.Flow
import suspension2.AccountStatus

data class WalletBalanceParams(
    val appUser: AppUser,
    val suspensionFlow: Flow<AccountStatus>,
    val source: String,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
