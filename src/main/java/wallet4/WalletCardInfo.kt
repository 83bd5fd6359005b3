/*
 * Holds the current and threshold wallet balances as plain Float values.
 */
package wallet4

data class WalletCardInfo(val currentWalletBalance:Float,val thresholdWalletBalance:Float)
