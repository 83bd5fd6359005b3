/*
 * A bottom sheet shown after a successful withdrawal: render fills three text views from
 * WithdrawSuccessVM, and taps on the hint view feed okClicks for WithdrawSuccessEvents. Sheet
 * defaults are applied to content and rootView once inflation finishes.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_success

import android.content.Context
import android.util.AttributeSet
import app.binding.WithdrawSuccessBinding
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2
import kotlinx.coroutines.flow.Flow
import viewext.clicks
import app.withdraw.success.WithdrawSuccessEvents
import app.withdraw.success.WithdrawSuccessVM

class WithdrawSuccessView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseBottomSheetViewV2<WithdrawSuccessBinding>(
    context, attrs, defStyle, viewBindingFactory =
      WithdrawSuccessBinding::bind
  ), WithdrawSuccessEvents {
  /**
   * Dismissal comes from the base sheet's dismissStream. It is separate from okClicks, which is
   * fed by hint.
   */
  override fun dismissRequests(): Flow<Unit> = dismissStream
  /**
   * Clicks come from the hint view, not from primaryText, even though render puts okText into
   * primaryText.
   */
  override fun okClicks(): Flow<Unit> = binding.hint.clicks()

  override fun render(vm: WithdrawSuccessVM) {
    binding.run {
      // successfulMessage goes to secondaryText and okText to primaryText.
      secondaryText.text = vm.successfulMessage
      description.text = vm.infoMessage
      primaryText.text = vm.okText
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding.run {
      initDefaults(content, rootView)
    }
  }
}
