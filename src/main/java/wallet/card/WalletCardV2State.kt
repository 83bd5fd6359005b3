/*
 * Holds the wallet balance, currency symbol, recharge constraints, and the withdraw-revoked and
 * recharge-enabled flags.
 */
package wallet.card

import app.tds.deduction.Wallet
import app.tds.deduction.WalletBalance

data class WalletCardV2State(
    val walletBalance: WalletBalance,
    val currencySymbol: String,
    val rechargeConstraints: Wallet.RechargeConstraints,
    val isWithdrawRevoked: Boolean,
    val walletRechargeEnabled: Boolean
)
