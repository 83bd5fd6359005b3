package wallet.balance

/**
 * The balance card's recharge button: its text, and whether a tap opens the recharge.
 */
data class WalletRechargeVM(
    val isEnabled: Boolean,
    val rechargeButtonTxt: String
)
