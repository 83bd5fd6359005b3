package app.walletcard

/**
 * Pairs the card's configuration with the listener that handles its recharge, withdraw and wallet
 * actions.
 */
data class WalletCardV2Dependency(
    val params: WalletCardV2Params,
    val listener: WalletCardListener
)
