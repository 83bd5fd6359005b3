/*
 * Bundles a wallet card's params with the listener for its navigation actions.
 */
package app.walletcard

data class WalletCardDependency(
    val params: WalletCardParams,
    val listener: WalletCardListener
)
