package wallet.balance

import ui.assets.IconAsset

/**
 * The wallet balance card as it renders: the amounts as display text and the card's labels.
 */
data class WalletBalanceState(
    val balance: String,
    val ledgerText: String,
    val minimumRequiredBalanceText: String,
    val minimumRequiredBalance: String,
    val maintainMinimumBalanceInfo: String?,
    val withdrawButtonText: String,
    val contentBackground: IconAsset,
    val showMinimumRequiredBalance: Boolean,
    val withdrawButtonVM: WithdrawButtonVM,
    val walletRechargeVM: WalletRechargeVM,
    val lowWalletBalanceWarningVM: WalletBalanceWarning
)
