/*
 * Groups the listener, params and wallet view model for the withdraw money flow.
 */
package app.withdraw

import app.wallet2.WalletViewModel

data class WithdrawMoneyFlowDependency(
    val listener: WithdrawMoneyFlowListener,
    val params: WithdrawMoneyFlowParams,
    val walletRepo: WalletViewModel
)
