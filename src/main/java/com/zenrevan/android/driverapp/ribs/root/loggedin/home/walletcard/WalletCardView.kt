/*
 * Renders the wallet card from a WalletCardState. After inflation the card is hidden and the
 * withdraw button is hidden too. Empty hides the card again. Visible fills the title, balance and
 * withdraw-button texts, picks the background drawable for the gradient and only then shows the
 * card. Taps anywhere on the card reach the presenter as a Flow.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard

import android.content.Context
import android.util.AttributeSet
import viewext.clicks
import extensions.visibility
import app.ui.view.setVisibility
import com.zenrevan.android.driverapp.databinding.RibWalletCardBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseCardView
import kotlinx.coroutines.flow.Flow
import walletcard3.WalletCardComponent
import walletcard3.WalletCardState

class WalletCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
): BaseCardView<RibWalletCardBinding>(context, attrs, defStyle, RibWalletCardBinding::bind), WalletCardComponent {
  override fun onFinishInflate() {
    super.onFinishInflate()
    setVisibility(false)
    // renderContent only sets this button's text, never its visibility, so it stays hidden through
    // later renders.
    binding.walletWithdrawBtn.visibility(false)
  }

  override fun render(vm: WalletCardState) {
    when(vm) {
      // Only the card is hidden; the bound views keep their last texts.
      WalletCardState.Empty -> visibility(false)
      is WalletCardState.Visible -> {
        renderContent(vm)
      }
    }
  }

  /**
   * Emits on taps of the card's root view, not on taps of the withdraw button.
   */
  override fun onCardClicks(): Flow<Unit> = clicks()

  private fun renderContent(vm: WalletCardState.Visible) {
    binding.titleText.text = vm.ledgerBalanceText
    binding.balanceText.text = vm.currentWalletBalance
    binding.walletWithdrawBtn.text = vm.walletWithdrawBtn
    binding.linearContainer.setBackgroundResource(gradientToRes(vm.backgroundGradient))
    // The card is shown last, so it appears with the new texts and background already in place.
    visibility(true)
  }

  // Drawable resource ids of the card backgrounds.
  private fun gradientToRes(gradient: WalletCardState.Visible.BackgroundGradient): Int {
    return when (gradient) {
      WalletCardState.Visible.BackgroundGradient.Pink -> 2131231402
      WalletCardState.Visible.BackgroundGradient.Blue -> 2131231401
    }
  }
}
