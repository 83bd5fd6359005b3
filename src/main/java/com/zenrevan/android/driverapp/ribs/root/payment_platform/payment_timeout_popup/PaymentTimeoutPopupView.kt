/*
 * Bottom-sheet popup that shows a payment timeout message with one action button and implements
 * the shared popup view contract. A presenter calls render to write the message and then style the
 * button. actionClicks returns button taps as a Flow. onFinishInflate sets up the bottom-sheet
 * layout from the bound content and root views.
 */
package com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_timeout_popup

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.databinding.RibPaymentTimeoutPopupBinding
import viewext.clicks
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import kotlinx.coroutines.flow.Flow
import payment.timeout.popup.ActionButtonVM
import payment.timeout.popup.PaymentTimeoutPopupVM
import payment.timeout.popup.PaymentTimeoutPopupView as PaymentTimeoutPopupView2

class PaymentTimeoutPopupView@JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetViewV2<RibPaymentTimeoutPopupBinding>(context, attrs, defStyle, RibPaymentTimeoutPopupBinding::bind),
  PaymentTimeoutPopupView2 {

  companion object {
    const val PREFERRED_SPACING = 8
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    initDefaults(binding.contentLayout, binding.rootLayout, false)
  }

  override fun render(vm: PaymentTimeoutPopupVM) {
    binding.messageText.text = vm.message
    renderActionButton(vm.actionButtonVM)
  }

  override fun actionClicks(): Flow<Unit> {
    return binding.btnAction.clicks()
  }

  private fun renderActionButton(vm: ActionButtonVM) {
    binding.btnAction.text = vm.actionButtonText
    binding.btnAction.isEnabled = vm.isEnabled
    // A disabled button is also dimmed to 0.6 alpha, and an enabled one goes back to full opacity,
    // so rendering again after a disabled state restores the normal look.
    val buttonAlpha = if (vm.isEnabled) {
      1.0f
    } else {
      0.6f
    }
    binding.btnAction.alpha = buttonAlpha

  }
}
