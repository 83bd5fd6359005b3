/*
 * Bundles the params, balance view model and wallet view model that WalletBalanceInteractorFactory
 * unpacks.
 */
package app.wallet

import app.wallet2.WalletViewModel
import wallet.balance.WalletBalanceViewModel

data class WalletBalanceDependency(
    val params: WalletBalanceParams,
    val presenter: WalletBalanceViewModel,
    val walletRepo: WalletViewModel
)
