/*
 * Shows or hides a card from a JalvoLioUiModel. render picks the branch: Hidden makes the whole
 * card invisible, and Visible makes it visible and then fills the amount text, the description,
 * the progress bar and the remaining-duration text from the model. BindingFactory goes to the
 * BaseCardView constructor so the base class can produce the typed view binding.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.delay_punishment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zenrevan.android.driverapp.databinding.RibJalvoLioViewBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseCardView
import app.jalvolio.JalvoLioModel
import app.jalvolio.JalvoLioUiModel
import app.ui.view.setVisibility

class JalvoLioCardView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseCardView<RibJalvoLioViewBinding>(context, attrs, defStyle, JalvoLioCardView.BindingFactory),
  JalvoLioModel {

  private fun hideView() {
    setVisibility(false)
  }

  private fun bindContent(vm: JalvoLioUiModel.Visible) {
    binding.amountText.text = vm.title
    binding.tvDescription.text = vm.description
    // The description has its own visibility flag, so it can stay hidden while the card itself is
    // shown.
    binding.tvDescription.setVisibility(vm.descriptionVisibility)

    binding.summaryBinding.progressBar.setProgress(vm.remainingDurationPercent)
    binding.summaryBinding.durationText.text = vm.remainingDurationText
  }

  private fun showContent(vm: JalvoLioUiModel.Visible) {
    setVisibility(true)
    bindContent(vm)
  }

  override fun render(vm: JalvoLioUiModel) {
    // Used as an expression, so the compiler requires every JalvoLioUiModel case to be
    // handled here.
    return when (vm) {
      is JalvoLioUiModel.Hidden -> hideView()
      is JalvoLioUiModel.Visible -> showContent(vm = vm)
    }
  }

  /**
   * A singleton function object, so the constructor can pass it without making a new lambda for
   * each view.
   */
  object BindingFactory : (View) -> RibJalvoLioViewBinding {
    override fun invoke(view: View): RibJalvoLioViewBinding {
      return RibJalvoLioViewBinding.bind(view)
    }
  }
}
