/*
 * Groups the wallet's balance figures, all held as Float values.
 */
package app.tds.deduction

data class WalletBalance(
    val currentBalance: Float,
    val minimumBalance: Float,
    val dalviZaBalance: Float,
    val alertThresholdBalance: Float,
    val duesPayable: Float,
)
