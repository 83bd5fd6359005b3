/*
 * Models the wallet card as either hidden, or shown with a formatted balance, tint, label, chevron
 * flag and optional CTA state.
 */
package nortavan

import color.Color
import money.display.DisplayAmount

sealed class WalletCardState {
    data object Invisible : WalletCardState()
    data class Visible(
        val currentBalance: DisplayAmount,
        val currentBalanceTint: Color,
        val walletBalanceTxt: String,
        val showChevron: Boolean,
        val walletStateVM: WalletCtaState?
    ) : WalletCardState()
}
