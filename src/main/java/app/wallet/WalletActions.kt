/*
 * Contract for reporting wallet recharge and withdraw button clicks; WalletActionTracker
 * implements it.
 */
package app.wallet

interface WalletActions {
    fun walletRechargeClick(
        amount: String,
        source: String,
        balance: Float,
        minRechargeThreshold: Double,
        suspensionWarningThreshold: Float,
        isDriverSuspended: Boolean,
        isTest: Boolean
    )
    fun walletWithdrawClick(amount: String)
}
