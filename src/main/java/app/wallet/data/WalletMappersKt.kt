/*
 * Top-level extension functions that WalletMapper uses to convert the wallet balance and the
 * recharge state into domain types.
 */
package app.wallet.data

import app.tds.deduction.WalletBalance
import app.tds.deduction.WalletStateType
import `in`.porter.driverapp.shared.root.loggedin.wallet.data.models.WalletBalanceApiModel
import `in`.porter.driverapp.shared.root.loggedin.wallet.data.models.WalletStateTypeEntity

/**
 * Copies the five balance fields one to one, with no rounding or validation.
 */
fun WalletBalanceApiModel.toWalletBalance(): WalletBalance = WalletBalance(
    currentBalance = currentBalance,
    minimumBalance = minimumBalance,
    dalviZaBalance = dalviZaBalance,
    alertThresholdBalance = alertThresholdBalance,
    duesPayable = duesPayable
)

/**
 * This when is exhaustive. RECHARGE_NEEDED becomes RECHARGE and MAX_RECHARGE_LIMIT_REACHED becomes
 * WALLET_MAX_LIMIT_REACHED; the others keep their names.
 */
fun WalletStateTypeEntity.toWalletStateType(): WalletStateType = when (this) {
    WalletStateTypeEntity.MAX_RECHARGE_LIMIT_REACHED -> WalletStateType.WALLET_MAX_LIMIT_REACHED
    WalletStateTypeEntity.NONE -> WalletStateType.NONE
    WalletStateTypeEntity.RECHARGE_NEEDED -> WalletStateType.RECHARGE
    WalletStateTypeEntity.SUSPENSION_WARNING -> WalletStateType.SUSPENSION_WARNING
    WalletStateTypeEntity.SUSPENSION -> WalletStateType.SUSPENSION
}
