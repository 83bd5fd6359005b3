/*
 * Pairs the wallet card container's input params with the listener that handles its clicks.
 */
package wallet.card.container

data class WalletCardContainerDependency(
    val params: WalletCardContainerParams,
    val listener: WalletCardListener
)
