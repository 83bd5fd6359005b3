/*
 * Holds one flag: whether the low wallet balance warning should be shown.
 */
package cytenor

data class QuariVanWarningState(
    val showLowWalletBalanceWarning: Boolean
)
