/*
 * Carries the params, presenter and wallet view model that the builder hands to the interactor.
 */
package wallet.transactions

import app.wallet2.WalletViewModel
import wallet.transactions2.WalletTransactionsComponent

data class WalletTransactionsDependency(
    val params: WalletTransactionsParams,
    val presenter: WalletTransactionsComponent,
    val walletRepo: WalletViewModel
)
