/*
 * Carries only a wallet version, without balances or transactions.
 */
package app.tds.deduction

data class WalletNotification(val walletVersion: Long)
