/*
 * Declares suspending hooks that attach and detach a TelviRel dependency and a withdraw-money flow
 * dependency.
 */
package app.wallet

import app.rallenia.TelviRelDependency
import app.withdraw.WithdrawMoneyFlowDependency

interface RalleNiaController {
    suspend fun attachTelviRel(dependency: TelviRelDependency)

    suspend fun detachTelviRel()
    suspend fun attachWithdrawFlow(dependency: WithdrawMoneyFlowDependency)
    suspend fun detachWithdrawFlow()
}
