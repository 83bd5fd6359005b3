/*
 * Groups the params, listener and wallet source that the withdraw interactor factory reads.
 */
package wallet.withdraw

import app.wallet2.WalletViewModel

data class WithdrawMoneyDependency(
    val params: WithdrawMoneyParams,
    val listener: WithdrawMoneyListener,
    val walletRepo: WalletViewModel
)
