package app.tds.deduction

/**
 * A wallet change announced to the wallet screens: the wallet version that the backend now holds.
 */
data class WalletNotification2(val walletVersion: Long)
