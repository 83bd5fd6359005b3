package wallet.balance

import ui.assets.IconAsset

/**
 * The low-balance warning on the wallet balance card: shown with its icon and texts, or not at all.
 */
sealed class WalletBalanceWarning {
    data class VisibleWarning(
        val icon: IconAsset,
        val header: String,
        val message: String,
        val ctaLabel: String
    ) : WalletBalanceWarning()

    object NoWarning : WalletBalanceWarning()
}
