/*
 * Holds a withdrawal success message together with a Wallet.
 */
package app.tds.deduction

data class WalletWithdrawalResult(
    val successfulWithdrawalMessage: String,
    val wallet: Wallet
)
