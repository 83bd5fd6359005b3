package walletbalance

/**
 * Taps on the wallet balance card's recharge and withdraw buttons.
 */
interface WalletUiEventListener {
    fun onRechargeClick()

    fun onWithdrawClick()
}
