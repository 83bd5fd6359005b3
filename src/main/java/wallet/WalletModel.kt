/*
 * Immutable snapshot of a wallet's balance, its recharge and withdrawal flags, and its recharge
 * constraints.
 */
package wallet

import app.tds.deduction.Wallet
import app.tds.deduction.WalletBalance

data class WalletModel(
    val balance: WalletBalance,
    val walletRechargeEnabled: Boolean,
    val isWithdrawRevoked: Boolean,
    val rechargeConstraints: Wallet.RechargeConstraints
)
