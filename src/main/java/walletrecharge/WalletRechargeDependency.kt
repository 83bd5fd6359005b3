/*
 * Bundles the params, listener and wallet source that the recharge factory needs.
 */
package walletrecharge

import app.wallet2.WalletViewModel

data class WalletRechargeDependency(
    val params: WalletRechargeParams,
    val listener: WalletRechargeListener,
    val walletRepo: WalletViewModel
)
