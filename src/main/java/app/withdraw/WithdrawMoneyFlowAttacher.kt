/*
 * Suspend hooks that attach the withdraw popup, withdraw success and SyvaVel steps, each with its
 * own dependency object.
 */
package app.withdraw

import wallet.withdraw.WithdrawMoneyDependency
import syvavel.SyvaVelDependency
import app.wallet.withdrawsuccess.WithdrawSuccessDependency

interface WithdrawMoneyFlowAttacher {
    suspend fun attachWithdrawPopup(dependency: WithdrawMoneyDependency)
    suspend fun attachWithdrawSuccess(dependency: WithdrawSuccessDependency)
    suspend fun attachSyvaVel(dependency: SyvaVelDependency)
}
