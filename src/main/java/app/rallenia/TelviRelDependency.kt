/*
 * Groups the listener, params and wallet view model a recharge flow needs.
 */
package app.rallenia

import app.wallet2.WalletViewModel

data class TelviRelDependency(
    val listener: TelviRelListener,
    val params: TelviRelParams,
    val walletRepo: WalletViewModel
)
