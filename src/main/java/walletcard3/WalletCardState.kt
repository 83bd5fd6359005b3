/*
 * View state for the wallet card: either Visible, carrying formatted text and a gradient, or the
 * data-free Empty object.
 */
package walletcard3

sealed class WalletCardState {
    data class Visible(
        val currentWalletBalance: String,
        val backgroundGradient: BackgroundGradient,
        val ledgerBalanceText: String,
        val walletWithdrawBtn: String
    ) : WalletCardState() {
        enum class BackgroundGradient {
            Pink,
            Blue
        }
    }
    object Empty : WalletCardState()
}
